// Stand-in for Leanback's SearchEditText: h is its keyboard-dismiss listener.
package androidx.leanback.widget;

import android.content.Context;
import android.widget.EditText;

public class SearchEditText extends EditText {

    public c0_2 h;

    public SearchEditText(Context context) {
        super(context);
    }
}
