/*
 * Feeds Android activity lifecycle events to one owner, chosen by kind. With kind 0 the owner is
 * an App whose activity field follows the foreground activity. It is set on create, start or
 * resume when the activity differs, and cleared on pause, stop or destroy only when the event is
 * for that same activity. With any other kind the owner is a Function1 that receives each newly
 * created activity, and every other callback does nothing.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.fongmi.android.tv.App;

import kotlin.jvm.functions.Function1;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * 0 makes the owner an App tracked across the lifecycle. Any other value makes it a Function1
     * called only on creation.
     */
    public final int kind;
    /**
     * Its expected type depends on kind. A mismatch fails with ClassCastException at the first
     * callback that casts it.
     */
    public final Object owner;

    public ActivityTracker(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    private final void handleActivity(Activity activity, Bundle bundle) {
        switch (this.kind) {
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // The check reads App.instance but writes the owner, so the field stays in step
                // only if the owner is that same instance.
                if (activity != App.instance.activity) {
                    ((App) this.owner).activity = activity;
                    break;
                }
                break;
            default:
                ((Function1) this.owner).invoke(activity);
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        switch (this.kind) {
            case 0:
                // Start and resume repeat the creation check, so an activity coming back to the
                // foreground becomes current again.
                if (activity != App.instance.activity) {
                    ((App) this.owner).activity = activity;
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        switch (this.kind) {
            case 0:
                if (activity != App.instance.activity) {
                    ((App) this.owner).activity = activity;
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 0:
                // Cleared only when the leaving activity is the one recorded, so an activity that
                // took over earlier is not wiped.
                if (activity == App.instance.activity) {
                    ((App) this.owner).activity = null;
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        switch (this.kind) {
            case 0:
                // When A opens B, Android pauses A, then creates, starts and resumes B, and stops
                // A last. By then the field holds B, so this check keeps B.
                if (activity == App.instance.activity) {
                    ((App) this.owner).activity = null;
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0:
                if (activity == App.instance.activity) {
                    ((App) this.owner).activity = null;
                    break;
                }
                break;
            default:
                break;
        }
    }
}
