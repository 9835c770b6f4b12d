package com.bumptech.glide.manager;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.binding.UpdateDialogBinding;
import app.dialog.AlertBox;

import com.fongmi.android.tv.App;

import download.DownloadCallback;

import java.io.File;

// The app updater: b picks the dev channel, c is the update dialog's binding, d the dialog.
public final class t_2 implements DownloadCallback {

    public boolean b;
    public Object c;
    public Object d;

    public t_2(int kind, char unused) {
    }

    private void dismiss() {
        if (d != null) ((AlertBox) d).dismiss();
    }

    @Override
    public void progress(int percent) {
        ((UpdateDialogBinding) c).confirm.setText(percent + "%");
    }

    @Override
    public void success(File file) {
        dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.context.startActivity(intent);
    }

    @Override
    public void error(String message) {
        Toast.makeText(App.context, message, Toast.LENGTH_LONG).show();
        dismiss();
    }
}
