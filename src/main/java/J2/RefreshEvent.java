package J2;

// A refresh event; type 7 is a new wallpaper.
public final class RefreshEvent {

    public final int type;

    /**
     * The type is final, so each change needs a new event.
     */
    public RefreshEvent(int type) {
        this.type = type;
    }
}
