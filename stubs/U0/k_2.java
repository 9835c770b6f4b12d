// Stand-in for Media3's spherical surface view: its listeners (a), texture (g) and surface (h).
package U0;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class k_2 {

    public final CopyOnWriteArrayList<x0.y_2> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture g;
    public Surface h;
}
