/*
 * Tests MainActivity's launch gate. Set up normally on this host, the activity finishes and starts
 * no other activity. Driven by a MainLaunchTask given true, it opens HomeActivity only after a
 * delay between 2.9 and 3.1 s and then finishes.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.dispatch.TaskDispatcher;
import app.ui.MainLaunchTask;

import com.fongmi.android.tv.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void signatureGateFinishesWithoutHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper 3.1 s per step with 20 ms real sleeps, for up to 10 s, since
        // finishing may wait on work off the main thread.
        for (long end = System.currentTimeMillis() + 10000; !main.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(3100, TimeUnit.MILLISECONDS);
        }
        assertTrue(main.isFinishing());
        // Nothing may have been started through the application.
        assertNull(shadowOf(App.instance).getNextStartedActivity());
    }

    @Test
    public void passedGateOpensHomeAfterDelay() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        // run() is called directly, so the delayed launch is posted before any looper time passes.
        new MainLaunchTask(new TaskDispatcher(3, main), true, 0).run();
        // At 2.9 s HomeActivity must not be open yet; 0.2 s more, 3.1 s in total, must have
        // started it and finished MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(2900, TimeUnit.MILLISECONDS);
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
