// Stand-in for Glide's EngineResource.ResourceListener.
package engine;

import load.Key;

public interface ResourceListener {

    void onResourceReleased(Key key, EngineResource resource);
}
