// Stand-in for the QuickJS spider: runs the site's script with Rhino; its init, proxy and search functions serve the spider calls.
package com.fongmi.quickjs.crawler;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

/**
 * Only init, search and proxy reach the script here; other spider calls are not forwarded, unlike
 * the QuickJS spider, which forwards its home, category, detail and play calls to the script too.
 */
public class Spider extends com.github.catvod.crawler.Spider {

    public final String api;
    private Scriptable scope;

    public Spider(String key, String api) {
        this.api = api;
    }

    private static String load(String api) throws Exception {
        if (!api.startsWith("http")) return new String(Files.readAllBytes(Paths.get(api.replaceFirst("^file://", ""))), StandardCharsets.UTF_8);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(api).build()).execute()) {
            return response.body().string();
        }
    }

    private static org.mozilla.javascript.Context enter() {
        org.mozilla.javascript.Context cx = org.mozilla.javascript.Context.enter();
        cx.setOptimizationLevel(-1);
        return cx;
    }

    private Object call(String name, Object... args) {
        org.mozilla.javascript.Context cx = enter();
        try {
            Object function = scope.get(name, scope);
            if (!(function instanceof Function)) return null;
            return ((Function) function).call(cx, scope, scope, args);
        } finally {
            org.mozilla.javascript.Context.exit();
        }
    }

    @Override
    public void init(Context context, String extend) throws Exception {
        String script = load(api);
        org.mozilla.javascript.Context cx = enter();
        try {
            scope = cx.initStandardObjects();
            cx.evaluateString(scope, script, api, 1, null);
        } finally {
            org.mozilla.javascript.Context.exit();
        }
        call("init", extend);
    }

    @Override
    public String searchContent(String key, boolean quick) {
        Object result = call("search", key, quick);
        return result == null ? "" : org.mozilla.javascript.Context.toString(result);
    }

    // The script's proxy(params) gives [status, mime, body].
    @Override
    public Object[] proxyLocal(Map params) {
        org.mozilla.javascript.Context cx = enter();
        Scriptable object;
        try {
            object = cx.newObject(scope);
            for (Object entry : params.entrySet()) object.put(String.valueOf(((Map.Entry) entry).getKey()), object, String.valueOf(((Map.Entry) entry).getValue()));
        } finally {
            org.mozilla.javascript.Context.exit();
        }
        Object reply = call("proxy", object);
        if (!(reply instanceof List)) return null;
        List<?> result = (List<?>) reply;
        return new Object[]{((Number) result.get(0)).intValue(), String.valueOf(result.get(1)), String.valueOf(result.get(2))};
    }
}
