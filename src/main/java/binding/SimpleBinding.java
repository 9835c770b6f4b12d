package binding;

import android.view.View;

// A binding of one view.
public final class SimpleBinding {

    public final View root;

    public SimpleBinding(int kind, View root) {
        this.root = root;
    }
}
