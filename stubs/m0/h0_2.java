// Stand-in for Media3's VideoSize.
package m0;

public class h0_2 {

    public final int width;
    public final int height;

    public h0_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
