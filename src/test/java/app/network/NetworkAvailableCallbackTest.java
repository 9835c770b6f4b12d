/*
 * Checks that the app's registered network callback loads the stored config only on its second
 * onAvailable call and then unregisters itself. Also checks that an unparsable config reports an
 * error and leaves the vod config empty.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.fongmi.android.tv.App;
import com.github.catvod.utils.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import config.Configs;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkAvailableCallbackTest {

    /**
     * One site and one live entry, which is enough to check both lists after loading.
     */
    static final String CONFIG = "{\"sites\":[{\"key\":\"a\",\"name\":\"A\",\"api\":\"a.js\",\"searchable\":1}],\"lives\":[{\"key\":\"l\",\"name\":\"L\"}]}";

    // Idles the main looper until the condition holds (10 s at most).
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each pass drains the main looper and sleeps 20 ms. The final assertion fails the test if
        // ten seconds pass first.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void secondReturnLoadsConfigOnceAndUnregisters() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(CONFIG));
            // Points the stored config URL at the mock server.
            Storage.put(server.url("/config.json").toString(), "url");
            ConnectivityManager manager = App.context.getSystemService(ConnectivityManager.class);
            // Takes the first callback registered with the shadowed ConnectivityManager, which the
            // cast expects to be a NetworkAvailableCallback.
            NetworkAvailableCallback callback = (NetworkAvailableCallback) shadowOf(manager).getNetworkCallbacks().iterator().next();
            // The first onAvailable call sends no request to the server.
            callback.onAvailable(null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, server.getRequestCount());
            callback.onAvailable(null);
            await(() -> !Configs.vod.getItems().isEmpty());
            assertEquals("A", Configs.vod.getSite("a").name);
            // An unknown key yields an empty site rather than null.
            assertTrue(Configs.vod.getSite("b").isEmpty());
            assertEquals("L", Configs.live.getLives().get(0).name);
            assertFalse(shadowOf(manager).getNetworkCallbacks().contains(callback));
            assertEquals(1, server.getRequestCount());
        }
    }

    @Test
    public void badConfigReportsErrorAndStaysEmpty() throws Exception {
        BlockingQueue<String> errors = new LinkedBlockingQueue<>();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("not json"));
            Storage.put(server.url("/text").toString(), "url");
            Configs.vod.refresh();
            Configs.vod.load(new S3.LoadCallback() {
                @Override
                public void error(String message) {
                    errors.add(String.valueOf(message));
                }
            });
            await(() -> !errors.isEmpty());
            // The failed parse leaves no items behind.
            assertTrue(Configs.vod.getItems().isEmpty());
        }
    }
}
