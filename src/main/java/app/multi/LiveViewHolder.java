package app.multi;

import android.net.Uri;

import app.spider.ReferenceCleaner;

import com.fongmi.android.tv.App;
import com.github.catvod.utils.Storage;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds up to four values for several jobs. Kind 1 is the jar spider loader: primary the class loaders by
 * jar key, secondary their proxy methods, tertiary the spiders, quaternary the recent jar.
 */
public final class LiveViewHolder {

    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object readOnlyItems;

    public LiveViewHolder(int kind) {
        if (kind == 1) {
            // Concurrent maps allow puts and lookups from several threads without outside locking.
            this.primary = new ConcurrentHashMap();
            this.secondary = new ConcurrentHashMap();
            this.tertiary = new ConcurrentHashMap();
        }
    }

    // Fetches the jar into the app's files and opens a class loader over it.
    public void loadJar(String key, String jar) throws Exception {
        // file URLs are used in place; any other jar goes to jar/<key>.jar in app storage.
        File file = jar.startsWith("file") ? new File(Uri.parse(jar).getPath()) : Storage.file("jar/" + key + ".jar");
        new ReferenceCleaner(jar, file, null).start();
        // The optimized dex goes under the jar folder; the app's loader is the parent, so its
        // classes resolve first.
        DexClassLoader loader = new DexClassLoader(file.getAbsolutePath(), Storage.file("jar").getAbsolutePath(), null, App.context.getClassLoader());
        ((ConcurrentHashMap) primary).put(key, loader);
        // A jar without the Proxy class or its proxy(Map) method still loads; it just gets no
        // proxy entry.
        try {
            ((ConcurrentHashMap) secondary).put(key, loader.loadClass("com.github.catvod.spider.Proxy").getMethod("proxy", Map.class));
        } catch (Throwable ignored) {
        }
    }
}
