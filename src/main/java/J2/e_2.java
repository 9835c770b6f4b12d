package J2;

// A refresh event; type 7 is a new wallpaper.
public final class e_2 {

    public final int type;

    public e_2(int type) {
        this.type = type;
    }
}
