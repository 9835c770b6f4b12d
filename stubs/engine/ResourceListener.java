// Stand-in for Glide's EngineResource.ResourceListener.
package engine;

import com.bumptech.glide.load.Key;

public interface ResourceListener {

    void onResourceReleased(Key key, EngineResource resource);
}
