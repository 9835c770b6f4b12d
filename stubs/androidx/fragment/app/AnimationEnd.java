// Stand-in for AndroidX's fragment animation end: the container, the view and the done signal.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class AnimationEnd {

    public final ViewGroup container;
    public final View view;
    public final Done done;

    public AnimationEnd(ViewGroup container, View view, Done done) {
        this.container = container;
        this.view = view;
        this.done = done;
    }

    public interface Done {

        void complete();
    }
}
