// Stand-in for Glide's Engine: the listener of its active resources; released resources go to its memory cache.
package engine;

import app.spider.ReferenceCleaner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.load.Key;

public class Engine implements ResourceListener {

    public final ReferenceCleaner activeResources = new ReferenceCleaner(24);
    public final Map<Key, EngineResource> cache = new ConcurrentHashMap<>();

    public Engine() {
        activeResources.tertiary = this;
    }

    @Override
    public void onResourceReleased(Key key, EngineResource resource) {
        synchronized (activeResources) {
            ((java.util.HashMap) activeResources.primary).remove(key);
        }
        // Non-cacheable resources are just dropped here, while Glide recycles them.
        if (resource.isMemoryCacheable) cache.put(key, resource);
    }
}
