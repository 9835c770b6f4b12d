package app.parse;

import app.callback.ParseCallback;
import app.ui.TaskRunnable;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Parse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import net.Http;

import okhttp3.Response;

import org.json.JSONObject;

// Finds the play url of a page with the configured json parsers; the first hit goes to the callback.
public final class ParseTask {

    public ParseCallback callback;
    /**
     * volatile so pool threads see completion set on another thread.
     */
    private volatile boolean completed;

    public ParseTask(ParseCallback callback) {
        this.callback = callback;
    }

    // Runs every parser at once and waits until each has ended.
    public void start(List<Parse> parses, String url) throws InterruptedException {
        // An empty list returns at once; otherwise this blocks the calling thread, so keep it off
        // the main thread.
        CountDownLatch latch = new CountDownLatch(parses.size());
        for (Parse parse : parses) App.execute(new TaskRunnable(this, latch, parse, url));
        latch.await();
    }

    public void parse(Parse parse, String url, boolean useParse) throws Exception {
        // Checked only before the request; a request already in flight can still post its result.
        if (completed) return;
        try (Response response = Http.newCall(parse.url + url).execute()) {
            JSONObject object = new JSONObject(response.body().string());
            String result = object.optString("url");
            // A reply without a url field counts as a miss.
            if (result.isEmpty()) return;
            Map<String, String> headers = new HashMap<>();
            JSONObject header = object.optJSONObject("header");
            if (header != null) for (Iterator<String> keys = header.keys(); keys.hasNext(); ) {
                String key = keys.next();
                headers.put(key, header.getString(key));
            }
            App.post(new TaskRunnable(this, headers, result, parse.name, 3));
        }
    }

    // Later answers find no callback.
    public void complete() {
        // Set before the callback is cleared, so new parse calls stop before requesting.
        completed = true;
        callback = null;
    }
}
