/*
 * Handles the two buttons of the update dialog held by an Updater. Kind 0 disables confirm and
 * starts a ReferenceCleaner that takes the APK URL, the target file and the updater. Any other
 * kind stores false under the update key and dismisses the dialog.
 */
package app.ui;

import app.dialog.AlertBox;
import app.spider.ReferenceCleaner;
import app.task.Texts;

import android.view.View;

import com.bumptech.glide.manager.Updater;
import com.github.catvod.utils.Storage;

import java.io.File;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Updater updater;

    public DialogClickListener(Updater updater, int kind) {
        this.kind = kind;
        this.updater = updater;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Disabling confirm first stops a second click from starting another download
                // while the first one runs.
                updater.binding.confirm.setEnabled(false);
                // updater.dev selects the dev build path instead of the release path.
                String url = Texts.concat("https://updates.example/", "apk/".concat(updater.dev ? "dev" : "release"), "/leanback-python-armeabi_v7a.apk");
                // The download target is the update.apk file obtained from Storage.file.
                File file = Storage.file("update.apk");
                new ReferenceCleaner(url, file, updater).start();
                break;
            default:
                updater.getClass();
                // The choice is stored before dismissing, so it persists even if dismissal throws.
                Storage.put(Boolean.FALSE, "update");
                try {
                    AlertBox dialog = updater.dialog;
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
