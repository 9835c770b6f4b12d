// Stand-in for AndroidX's fragment animation end: the container (b), the view (c) and the done signal (d).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class e_2 {

    public final ViewGroup b;
    public final View c;
    public final Done d;

    public e_2(ViewGroup container, View view, Done done) {
        this.b = container;
        this.c = view;
        this.d = done;
    }

    public interface Done {

        void d();
    }
}
