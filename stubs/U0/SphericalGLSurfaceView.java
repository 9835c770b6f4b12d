// Stand-in for Media3's spherical surface view: its listeners, texture and surface.
package U0;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView {

    public final CopyOnWriteArrayList<x0.ComponentListener> videoSurfaceListeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
