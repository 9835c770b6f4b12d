/*
 * Receives the events of an update download. progress shows the percent on the dialog's confirm
 * text, so binding must be set before progress arrives. success closes the dialog and opens the
 * file with the package archive MIME type. error shows the message in a toast and then closes the
 * dialog.
 */
package com.bumptech.glide.manager;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.binding.UpdateDialogBinding;
import app.dialog.AlertBox;

import com.fongmi.android.tv.App;

import download.DownloadCallback;

import java.io.File;

// The app updater: dev picks the dev channel; binding and dialog are the update dialog's.
public final class Updater implements DownloadCallback {

    public boolean dev;
    public UpdateDialogBinding binding;
    public AlertBox dialog;

    public Updater(int kind, char unused) {
    }

    private void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void progress(int percent) {
        binding.confirm.setText(percent + "%");
    }

    @Override
    public void success(File file) {
        dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // NEW_TASK is needed because the intent is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.context.startActivity(intent);
    }

    @Override
    public void error(String message) {
        Toast.makeText(App.context, message, Toast.LENGTH_LONG).show();
        dismiss();
    }
}
