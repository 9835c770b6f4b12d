/*
 * Launch activity that starts TaskDispatcher kind 3 on the app pool when it is created.
 * getSignature returns the app's first signing certificate as a hex character string, or null if
 * the package lookup throws.
 */
package com.fongmi.android.tv;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.dispatch.TaskDispatcher;

public class MainActivity extends Activity {

    // The expected digest, masked with 108; the signature check in TaskDispatcher kind 3 compares against it.
    public static final byte[] SIGNATURE_DIGEST = {25, 73, 3, 110, 90, 17, 44, 99, 7, 61, 120, 38, 84, 12, 95, 66};

    public static String getSignature(Activity activity, Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toCharsString();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.execute(new TaskDispatcher(3, this));
    }
}
