// Stand-in for an AndroidX fragment whose sheet shows on y(true).
package androidx.fragment.app;

public class M_2 {

    public boolean visible;

    public void y(boolean visible) {
        this.visible = visible;
    }
}
