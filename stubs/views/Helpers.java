// Stand-in for AndroidX ViewBindings.
package views;

import android.view.View;
import android.view.ViewGroup;

public final class Helpers {

    // The view with this id in the root's tree, or null.
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View view = child.getId() == id ? child : findChildViewById(child, id);
            if (view != null) return view;
        }
        return null;
    }
}
