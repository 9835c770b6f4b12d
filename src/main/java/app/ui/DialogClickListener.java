package app.ui;

import app.binding.UpdateDialogBinding;
import app.dialog.AlertBox;
import app.spider.ReferenceCleaner;
import app.task.Texts;

import android.view.View;

import com.bumptech.glide.manager.Updater;
import com.github.catvod.utils.Storage;

import java.io.File;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Updater holder;

    public DialogClickListener(Updater updater, int i) {
        this.kind = i;
        this.holder = updater;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Updater updater = this.holder;
                ((UpdateDialogBinding) updater.binding).confirm.setEnabled(false);
                // updater.dev selects the dev build path instead of the release path.
                String url = Texts.concat("https://updates.example/", "apk/".concat(updater.dev ? "dev" : "release"), "/leanback-python-armeabi_v7a.apk");
                File file = Storage.file("update.apk");
                new ReferenceCleaner(url, file, updater).start();
                break;
            default:
                Updater updater2 = this.holder;
                updater2.getClass();
                // Cancelling writes false under "update" before closing. A failure while
                // dismissing is ignored.
                Storage.put(Boolean.FALSE, "update");
                try {
                    AlertBox dialog = (AlertBox) updater2.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        break;
                    }
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
