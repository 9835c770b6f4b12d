/*
 * Runs the update check and the file download with no update host reachable. The check runs on the
 * test thread and must leave no dialog once the main looper is drained. The download goes through
 * ReferenceCleaner's three-argument form with a null callback and completes on the calling thread.
 */
package com.bumptech.glide.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.spider.ReferenceCleaner;
import app.ui.Settings;

import com.fongmi.android.tv.ui.activity.CastActivity;
import com.github.catvod.utils.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

// Without update.example on this machine.
@RunWith(RobolectricTestRunner.class)
public class UpdateOfflineTest {

    @Test
    public void checkFailsQuietly() {
        // run() is called directly instead of being queued, so any failure in the check happens
        // before the looper is idled.
        new C0.DispatchTask(Settings.updater, Robolectric.buildActivity(CastActivity.class).setup().get(), 1).run();
        // Drains work posted to the main looper so a dialog shown from a callback would already
        // exist when the assertion runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadOnCallingThreadWithoutCallback() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("body"));
            File file = Storage.file("any/file.bin");
            // start() has finished writing the file when it returns, so the contents are read
            // straight away.
            new ReferenceCleaner(server.url("/file.bin").toString(), file, null).start();
            assertEquals("body", new String(Files.readAllBytes(file.toPath())));
            new ReferenceCleaner("file:///sdcard/x", Storage.file("local.bin"), null).start();
            assertFalse(Storage.file("local.bin").exists());
            assertEquals(1, server.getRequestCount());
        }
    }
}
