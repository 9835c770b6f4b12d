// Stand-in for an AndroidX fragment whose sheet shows on y(true).
package androidx.fragment.app;

public class SheetFragment {

    public boolean visible;

    public void setSheetVisible(boolean visible) {
        this.visible = visible;
    }
}
