/*
 * Holds a list dialog's root layout and its list, which HomeActivity.show fills with an adapter.
 */
package databinding;

import android.widget.LinearLayout;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public final class ListDialogBinding {

    public final LinearLayout root;
    public final CustomRecyclerView list;

    public ListDialogBinding(LinearLayout root, CustomRecyclerView list, int kind) {
        this.root = root;
        this.list = list;
    }
}
