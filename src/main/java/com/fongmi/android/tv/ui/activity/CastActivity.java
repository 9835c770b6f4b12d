/*
 * Shows the cast screen; a click on the subtitle control posts, through App.post, a
 * C0.DispatchTask of kind 13 with this activity and the subtitle view.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;

public class CastActivity extends Activity {

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_cast);
        findViewById(R.id.subtitle_control).setOnClickListener(v -> App.post(new C0.DispatchTask(this, findViewById(R.id.subtitle), 13)));
    }
}
