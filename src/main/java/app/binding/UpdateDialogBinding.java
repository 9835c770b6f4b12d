/*
 * Holds the views of the update dialog layout, fixed at construction; Updater writes download
 * progress into confirm.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class UpdateDialogBinding {

    public final LinearLayout root;
    public final TextView cancel;
    public final TextView message;
    public final TextView confirm;

    public UpdateDialogBinding(LinearLayout root, TextView cancel, TextView message, TextView confirm, TextView title) {
        this.root = root;
        this.cancel = cancel;
        this.message = message;
        this.confirm = confirm;
    }
}
