/*
 * An abstract activity whose subclasses must supply setSpeed.
 */
package base;

import android.app.Activity;

import callback.SpeedCallback;

public abstract class BaseActivity extends Activity implements SpeedCallback {
}
