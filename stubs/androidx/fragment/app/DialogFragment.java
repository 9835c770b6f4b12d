// Stand-in for AndroidX's DialogFragment: its dismiss listener and dialog.
package androidx.fragment.app;

import android.content.DialogInterface;

public class DialogFragment {

    public DialogInterface.OnDismissListener onDismissListener;
    public DialogInterface dialog;
}
