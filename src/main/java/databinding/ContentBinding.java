package databinding;

import android.view.View;

public final class ContentBinding {

    public final View root;

    public ContentBinding(View root) {
        this.root = root;
    }
}
