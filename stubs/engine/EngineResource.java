// Stand-in for Glide's EngineResource: wraps a resource with its key and cache flags.
package engine;

import com.bumptech.glide.load.Key;

public class EngineResource implements Resource {

    public final Resource resource;
    public final boolean isMemoryCacheable;

    public EngineResource(Resource resource, boolean isMemoryCacheable, boolean isRecyclable, Key key, ResourceListener listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
    }
}
