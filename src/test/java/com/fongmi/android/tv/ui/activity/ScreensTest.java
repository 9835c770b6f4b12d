/*
 * Tests the home, search, collect, live, video and vod screens against a local MockWebServer.
 * setUp answers each path from the bodies map, stores the config URL, waits for Configs.vod to
 * load, then builds HomeActivity. texts reads a list's child TextViews, open clicks the item with
 * a label and builds the activity its intent names, and key sends key-down events. Background
 * loading is waited for with await from NetworkAvailableCallbackTest.
 */
package com.fongmi.android.tv.ui.activity;

import static app.network.NetworkAvailableCallbackTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.spider.SpiderLoaderTest;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.github.catvod.utils.Storage;
import com.google.android.material.slider.Slider;

import config.Configs;
import databinding.LiveLayoutBinding;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server, shut down in
     * tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> bodies = new HashMap<>();
    private HomeActivity home;

    // Serves a config with a JS site, a site whose script throws in search and one not searchable, and its live.
    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Answers by path alone, so every path a screen requests must be in bodies before
                // it asks.
                return new MockResponse().setBody(bodies.get(request.getPath()));
            }
        });
        // Port 0 picks a free loopback port, so every URL is built with server.url.
        server.start(InetAddress.getLoopbackAddress(), 0);
        String ok = SpiderLoaderTest.js("ok.js", "function search(key, quick) { return JSON.stringify({list: [{vod_name: key + ' 1'}]}); }");
        String bad = SpiderLoaderTest.js("x.js", "function search(key, quick) { throw new Error('down'); }");
        // The config lists three sites and one live whose URL points back at this server.
        bodies.put("/config.json", "{\"sites\":[{\"key\":\"bad\",\"name\":\"Bad\",\"api\":\"" + bad + "\"},{\"key\":\"js\",\"name\":\"JS\",\"api\":\"" + ok
                + "\"},{\"key\":\"off\",\"name\":\"Off\",\"api\":\"" + ok + "\",\"searchable\":0}],\"lives\":[{\"key\":\"tv\",\"url\":\"" + server.url("/live.txt") + "\"}]}");
        StringBuilder live = new StringBuilder();
        for (int i = 1; i <= 13; i++) live.append(i == 1 ? "A,#genre#\n" : i == 11 ? "B,#genre#\n" : "").append("C").append(i).append(",http://tv/").append(i).append('\n');
        bodies.put("/live.txt", live.toString());
        // Two danmaku entries, "hello" at 1.5 s and "world" at 3 s, from the first field of p.
        bodies.put("/danmaku.xml", "<i><d p=\"1.5,1\">hello</d><d p=\"3,1\">world</d></i>");
        Storage.put(server.url("/config.json").toString(), "url");
        // A one-element array lets the anonymous callback set the flag the wait reads.
        boolean[] loaded = {false};
        Configs.vod.load(new S3.LoadCallback() {
            @Override
            public void success() {
                loaded[0] = true;
            }
        });
        await(() -> loaded[0]);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Every child is cast to TextView; any other child throws ClassCastException.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.add(((TextView) ((ViewGroup) view).getChildAt(i)).getText().toString());
        return texts;
    }

    // Clicks the item with this text and opens the screen it started.
    static <T extends Activity> T open(Activity from, View list, String item) throws Exception {
        ((ViewGroup) list).getChildAt(texts(list).indexOf(item)).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started intent names the class and is passed on, so the new activity sees the same
        // extras.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static void key(Activity activity, int... codes) {
        // Sends only key-down events; no key-up follows.
        for (int code : codes) activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    @Test
    public void searchHistoryAndCollect() throws Exception {
        SearchActivity search = open(home, home.binding.firstPageView, "Search");
        View history = (View) search.binding.historyLayout;
        assertEquals(View.GONE, history.getVisibility());
        EditText keyword = search.findViewById(R.id.keyword);
        // Ten searches with k5 repeated: history keeps the newest first, moves the repeated k5 to
        // the front and holds eight, so k1 drops out.
        for (String word : "k1 k2 k3 k4 k5 k6 k7 k8 k9 k5".split(" ")) {
            keyword.setText(word);
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> expected = Arrays.asList("k5", "k9", "k8", "k7", "k6", "k4", "k3", "k2");
        assertEquals(expected, texts(history));
        assertEquals(View.VISIBLE, history.getVisibility());
        // A fresh SearchActivity shows the same list, so the history outlives the activity.
        assertEquals(expected, Robolectric.buildActivity(SearchActivity.class).setup().get().historyAdapter.items);
        // The last search started CollectActivity; building it from that intent runs the search
        // across sites.
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        View grid = (View) collect.binding.secondary;
        await(() -> texts(grid).size() > 0);
        // Only JS is listed: Bad's script throws in search and Off is not searchable. Its first
        // result is "k5 1" from ok.js.
        assertEquals(Arrays.asList("JS"), texts(grid));
        assertEquals(Arrays.asList("k5 1"), texts(((ViewGroup) collect.binding.primary).getChildAt(0)));
    }

    @Test
    public void suggestionWords() throws Exception {
        SearchActivity search = open(home, home.binding.firstPageView, "Search");
        List<String> words = new ArrayList<>();
        for (int i = 0; i < 25; i++) words.add("w" + i);
        View list = search.findViewById(R.id.words);
        // 18 and 19 add 20 each, 17 replaces them with all 25.
        int[][] steps = {{18, 20}, {19, 40}, {17, 25}};
        for (int[] step : steps) {
            // Posted to the main looper and run by the idle below, before the count is checked.
            App.post(new C0.DispatchTask(search.suggest, words, step[0]));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(step[1], texts(list).size());
        }
        assertEquals(words, texts(list));
    }

    @Test
    public void liveChannelNumberAndSubtitle() throws Exception {
        LiveActivity live = open(home, home.binding.firstPageView, "Live");
        View groups = live.findViewById(R.id.group), channels = live.findViewById(R.id.channel);
        // Two groups, A and B, must be loaded before keys are sent.
        await(() -> texts(groups).size() == 2);
        TextView number = ((LiveLayoutBinding) live.binding.widget).numberView;
        Runnable selected12 = () -> {
            assertTrue(((ViewGroup) groups).getChildAt(1).isSelected());
            assertTrue(((ViewGroup) channels).getChildAt(1).isSelected());
            assertEquals("12 C12", texts(channels).get(1));
        };
        // Keys 1 and 2 show "12"; after 1.5 s the number hides and channel 12 is selected, the
        // second item of group B, shown as "12 C12".
        key(live, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2);
        assertEquals("12", number.getText().toString());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, number.getVisibility());
        selected12.run();
        // Ten 9s match no channel, so after the number hides the selection stays on 12.
        for (int i = 0; i < 10; i++) key(live, KeyEvent.KEYCODE_9);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, number.getVisibility());
        selected12.run();
        key(live, KeyEvent.KEYCODE_1);
        assertEquals("1", number.getText().toString());
        // The subtitle control opens a showing dialog whose content view is a Slider.
        live.findViewById(R.id.subtitle_control).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0) instanceof Slider));
    }

    @Test
    public void videoDanmakuAndSpeed() throws Exception {
        // The danmaku extra points at the served XML, which the video screen loads in the
        // background.
        Intent intent = new Intent(App.context, VideoActivity.class).putExtra("danmaku", server.url("/danmaku.xml").toString());
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // Two entries must arrive; the p value 1.5 becomes a timeMs of 1500.
        await(() -> video.binding.danmaku.items.size() == 2);
        assertEquals("world", video.binding.danmaku.items.get(1).text);
        assertEquals(1500, video.binding.danmaku.items.get(0).timeMs);
        // Setting the speed dialog's slider to 1.5 must set video.speed at once.
        video.findViewById(R.id.speed).performClick();
        ((Slider) ShadowDialog.getLatestDialog().findViewById(R.id.slider)).setValue(1.5f);
        assertEquals(1.5f, video.speed, 0);
    }

    @Test
    public void homeAndVodPages() throws Exception {
        VodActivity vod = open(home, home.binding.firstPageView, "Vod");
        // For pages 2 and then 0, clicking a home grid item and a vod tab moves each pager, and
        // firstPageView is shown only on page 0.
        for (int page : new int[]{2, 0}) {
            ((ViewGroup) home.binding.grid).getChildAt(page).performClick();
            ((ViewGroup) vod.binding.secondary).getChildAt(page).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, home.binding.pager.getCurrentItem());
            assertEquals(page == 0, home.binding.firstPageView.isShown());
            assertEquals(page != 0, home.binding.otherPageView.isShown());
            assertEquals(page, ((androidx.viewpager.widget.ViewPager) vod.binding.primary).getCurrentItem());
        }
    }

    @Test
    public void dialogs() throws Exception {
        // Menu on home opens a dialog listing Vod, Search, Live and Cast, and choosing Vod opens
        // VodActivity.
        key(home, KeyEvent.KEYCODE_MENU);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("Vod", "Search", "Live", "Cast"), texts(dialog.findViewById(R.id.recycler)));
        VodActivity vod = open(home, dialog.findViewById(R.id.recycler), "Vod");
        // Menu in VodActivity lists five items.
        key(vod, KeyEvent.KEYCODE_MENU);
        assertEquals(Arrays.asList("Item 1", "Item 2", "Item 3", "Item 4", "Item 5"), texts(ShadowDialog.getLatestDialog().findViewById(R.id.recycler)));
        // The third vod page lists only Off, with its progress view hidden.
        View page = ((ViewGroup) vod.binding.primary).getChildAt(2);
        assertEquals(Arrays.asList("Off"), texts(page.findViewById(R.id.recycler)));
        assertEquals(View.GONE, page.findViewById(R.id.progress).getVisibility());
    }
}
