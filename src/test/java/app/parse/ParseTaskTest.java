/*
 * Serves several parse endpoints from one mock server. It checks that ParseTask.start returns to
 * its caller even when every parser fails, and that only the first successful parser reaches the
 * callback.
 */
package app.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.github.catvod.utils.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import config.Configs;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ParseTaskTest {

    final MockWebServer server = new MockWebServer();
    final List<String> results = new ArrayList<>();
    final ParseTask task = new ParseTask((url, name, headers) -> results.add(url + " " + name + " " + headers));

    void start(String... names) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Paths for /good and /late with page 1 return a video URL and a Referer header,
                // /late after 200 ms. /empty returns {}, and every other path returns text that is
                // not JSON.
                return new MockResponse().setBodyDelay(path.startsWith("/late") ? 200 : 0, TimeUnit.MILLISECONDS).setBody(path.matches("/(good|late)\\?url=http://page/1") ? "{'url':'http://v/1.m3u8','header':{'Referer':'http://page'}}" : path.startsWith("/empty") ? "{}" : "not json");
            }
        });
        StringBuilder parses = new StringBuilder();
        // Each name becomes one parse entry, and substring(1) drops the leading comma.
        for (String name : names) parses.append(",{'name':'").append(name).append("','url':'").append(server.url("/" + name + "?url=")).append("'}");
        Files.write(Storage.file("config.json").toPath(), ("{'parses':[" + parses.substring(1) + "]}").getBytes());
        Configs.vod.refresh();
        FutureTask<Object> start = new FutureTask<>(() -> {
            task.start(Configs.vod.getParses(), "http://page/1");
            return null;
        });
        new Thread(start).start();
        // Running start on its own thread with a five-second limit turns a caller that is never
        // released into a test failure.
        start.get(5, TimeUnit.SECONDS);
        // Delivers the callback posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstHitReachesCallbackAndFailuresReleaseCaller() throws Exception {
        start("throws", "empty");
        assertTrue(results.isEmpty());
        start("good", "late");
        assertEquals("[http://v/1.m3u8 good {Referer=http://page}]", results.toString());
        // Four requests in total show that each parser was called once across both starts.
        assertEquals(4, server.getRequestCount());
        server.shutdown();
    }
}
