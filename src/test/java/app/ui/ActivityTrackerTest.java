/*
 * Checks that App.instance.activity follows the newest activity: a newly created one takes over at
 * once, pausing an older activity afterwards leaves the newer one in place, and pausing the
 * current one clears the field to null.
 */
package app.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.CastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void currentActivityFollowsLifecycle() {
        ActivityController<CastActivity> first = Robolectric.buildActivity(CastActivity.class).setup();
        assertSame(first.get(), App.instance.activity);
        ActivityController<CastActivity> second = Robolectric.buildActivity(CastActivity.class).create();
        assertSame(second.get(), App.instance.activity);
        second.start().resume();
        // first pauses after second took over, so the field must stay on second.
        first.pause().stop();
        assertSame(second.get(), App.instance.activity);
        second.pause();
        assertNull(App.instance.activity);
    }
}
