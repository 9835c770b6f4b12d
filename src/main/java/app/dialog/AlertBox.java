/*
 * A plain Dialog subclass that DialogBuilder creates and sets up.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

public class AlertBox extends Dialog {

    public AlertBox(Context context) {
        super(context);
    }
}
