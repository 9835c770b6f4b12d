/*
 * Runs one of four jobs, chosen by kind, over four untyped fields whose meaning changes with kind.
 * Kind 0 inflates and shows the update dialog on an Updater and wires its buttons to
 * DialogClickListener. Kind 1 forwards a load event to a SourceListener. Kind 2 runs one parse and
 * then counts down a latch. Any other kind reports a ParseTask result to its callback and
 * completes the task.
 */
package app.ui;

import app.alert.DialogBuilder;
import app.binding.UpdateDialogBinding;
import app.callback.ParseCallback;
import app.dialog.AlertBox;
import app.load.LoadData;
import app.multi.EventSource;
import app.parse.ParseTask;
import download.ResUtil;
import app.source.PeriodId;
import app.source.SourceListener;
import views.Helpers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.manager.Updater;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Parse;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    /**
     * Despite the name, its type depends on kind: an Activity for 0, a SourceListener for 1, a
     * CountDownLatch for 2 and a Map for any other kind.
     */
    public final Object latch;
    public final Object text;
    public final Object parse;

    public TaskRunnable(Object owner, Object latch, Object text, Object parse, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.latch = latch;
        this.text = text;
        this.parse = parse;
    }

    /**
     * Fixes kind 2, and takes parse before text, the reverse of the general constructor's order.
     */
    public TaskRunnable(ParseTask owner, CountDownLatch latch, Parse parse, String text) {
        this.kind = 2;
        this.owner = owner;
        this.latch = latch;
        this.parse = parse;
        this.text = text;
    }

    @Override
    public final void run() {
        Object parse = this.parse;
        Object text = this.text;
        Object latch = this.latch;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                Updater updater = (Updater) owner;
                updater.getClass();
                Activity activity = (Activity) latch;
                View inflate = LayoutInflater.from(activity).inflate(2131624056, null, false);
                // i always holds the id being looked up, so the exception below names the first
                // view that is missing.
                int i = R.id.cancel;
                TextView cancelView = (TextView) Helpers.findChildViewById(inflate, R.id.cancel);
                if (cancelView != null) {
                    i = R.id.custom;
                    TextView customView = (TextView) Helpers.findChildViewById(inflate, R.id.custom);
                    if (customView != null) {
                        i = R.id.ok;
                        TextView okView = (TextView) Helpers.findChildViewById(inflate, R.id.ok);
                        if (okView != null) {
                            i = R.id.text;
                            TextView textView = (TextView) Helpers.findChildViewById(inflate, R.id.text);
                            if (textView != null) {
                                updater.binding = new UpdateDialogBinding((LinearLayout) inflate, cancelView, customView, okView, textView);
                                // The resource string is formatted with text as its argument.
                                textView.setText(ResUtil.getString(2131952107, (String) text));
                                // Confirm gets kind 0, which starts the download, and cancel gets
                                // kind 1, which stores the choice and dismisses.
                                updater.binding.confirm.setOnClickListener(new DialogClickListener(updater, 0));
                                updater.binding.cancel.setOnClickListener(new DialogClickListener(updater, 1));
                                // A failure while dismissing the earlier dialog is ignored, so the
                                // new one is still shown and replaces it in updater.dialog.
                                try {
                                    AlertBox previousDialog = updater.dialog;
                                    if (previousDialog != null) {
                                        previousDialog.dismiss();
                                    }
                                } catch (Exception ignored) {
                                }
                                DialogBuilder builder = new DialogBuilder(activity).setView(updater.binding.root);
                                // Set before create, so the built dialog carries the
                                // non-cancelable setting.
                                builder.params.cancelable = false;
                                AlertBox dialog = builder.create();
                                // Stored before show, so the cancel listener or a later kind 0 run
                                // can dismiss this dialog.
                                updater.dialog = dialog;
                                dialog.show();
                                updater.binding.message.setText((String) parse);
                                return;
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the id into its
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                int index = ((EventSource) owner).index;
                ((SourceListener) latch).onEvent(index, (PeriodId) text, (LoadData) parse);
                return;
            case 2:
                CountDownLatch countDownLatch = (CountDownLatch) latch;
                Parse parseItem = (Parse) parse;
                String name = (String) text;
                ParseTask task = (ParseTask) owner;
                task.getClass();
                try {
                    task.parse(parseItem, name, false);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    // Counting down in finally releases whoever waits on the latch even when parse
                    // throws. Exceptions are printed, not rethrown.
                    countDownLatch.countDown();
                }
            default:
                ParseTask parseTask = (ParseTask) owner;
                ParseCallback callback = parseTask.callback;
                // Without a callback the result is dropped, but complete still runs.
                if (callback != null) {
                    Map map = (Map) latch;
                    callback.onResult((String) text, (String) parse, map);
                }
                parseTask.complete();
                return;
        }
    }
}
