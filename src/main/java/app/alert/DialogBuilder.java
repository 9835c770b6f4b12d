/*
 * Collects dialog settings in Params and builds an AlertBox from them. setView returns the builder
 * so calls can be chained. create applies the one cancelable flag both to back-press and to
 * touches outside the dialog.
 */
package app.alert;

import android.content.Context;
import android.view.View;

import app.dialog.AlertBox;

public final class DialogBuilder {

    public final Params params = new Params();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public AlertBox create() {
        AlertBox dialog = new AlertBox(context);
        dialog.setContentView(params.view);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.cancelable);
        return dialog;
    }

    public static final class Params {

        public boolean cancelable = true;
        public View view;
    }
}
