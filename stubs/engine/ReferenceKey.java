// Stand-in for Glide's ActiveResources.ResourceWeakReference: a weak reference that keeps its key and inner resource.
package engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import com.bumptech.glide.load.Key;

public class ReferenceKey extends WeakReference<EngineResource> {

    public final Key key;
    public final boolean cacheable;
    public Resource resource;

    public ReferenceKey(Key key, EngineResource referent, ReferenceQueue queue) {
        super(referent, queue);
        this.key = key;
        this.cacheable = referent.isMemoryCacheable;
        this.resource = cacheable ? referent.resource : null;
    }
}
