// Stand-in for AndroidX's DialogFragment: its dismiss listener (g0) and dialog (o0).
package androidx.fragment.app;

import android.content.DialogInterface;

public class m_2 {

    public DialogInterface.OnDismissListener g0;
    public DialogInterface o0;
}
