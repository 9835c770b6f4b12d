/*
 * Robolectric test of WallConfig loading a wallpaper config against a MockWebServer. The load
 * helper sets the config found by Config.find(url, 2), starts loading with a callback that queues
 * success or error text, waits for a result and takes it. The test also registers itself with
 * EventBus so it can count the events that loading posts.
 */
package B3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fongmi.android.tv.bean.Config;
import com.github.catvod.utils.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import app.network.NetworkAvailableCallbackTest;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /**
     * Thread-safe collections, so results and events can be added from any thread while the test
     * reads them.
     */
    final BlockingQueue<String> results = new LinkedBlockingQueue<>();
    final List<Object> events = new CopyOnWriteArrayList<>();
    final S3.LoadCallback callback = new S3.LoadCallback() {
        @Override
        public void success() {
            results.add("success");
        }

        @Override
        public void error(String message) {
            results.add("error " + message);
        }
    };

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    String load(String url) throws Exception {
        WallConfig.INSTANCE.setConfig(Config.find(url, 2));
        WallConfig.INSTANCE.load(callback);
        // Waits until one result has arrived; poll then takes it, leaving the queue empty for the
        // next load.
        NetworkAvailableCallbackTest.await(() -> !results.isEmpty());
        return results.poll();
    }

    @Test
    public void downloadSetsWallElseConfigIsLookedUpAgain() throws Exception {
        EventBus.getDefault().register(this);
        try (MockWebServer server = new MockWebServer()) {
            // Responses are served in order: the first request gets the five-byte body image, and
            // the next gets an empty body.
            server.enqueue(new MockResponse().setBody("image"));
            server.enqueue(new MockResponse().setBody(""));
            // The saved wall URL, which the later asserts expect the config to take.
            E2.SettingsStore.saved.wallUrl = server.url("/saved").toString();
            // The wall setting starts at 5, so reading 0 afterwards shows that the load reset it.
            Storage.put(5, "wall");
            assertEquals("success", load(server.url("/wall").toString()));
            assertEquals(0, Storage.getInt("wall", 5));
            assertEquals(7, ((J2.RefreshEvent) events.get(0)).type);
            // The stored file holds the five bytes of the first response.
            assertEquals(5, c3.Wallpapers.file(0).length());
            // Waits until the config's time is set before starting the next load.
            NetworkAvailableCallbackTest.await(() -> ((Config) WallConfig.INSTANCE.config).time > 0);
            assertEquals("success", load(server.url("/empty").toString()));
            // The empty-body load still reports success, and the config's url becomes the saved
            // wall URL.
            assertEquals(E2.SettingsStore.saved.wallUrl, ((Config) WallConfig.INSTANCE.config).url);
            server.shutdown();
            // After shutdown the request cannot connect, so the callback reports text that starts
            // with error.
            assertTrue(load(server.url("/gone").toString()).startsWith("error "));
            assertEquals(E2.SettingsStore.saved.wallUrl, ((Config) WallConfig.INSTANCE.config).url);
            // Only the first download posted an event; the empty and failed loads posted none.
            assertEquals(1, events.size());
        }
    }
}
