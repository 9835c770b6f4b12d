// Stand-in for Media3's renderer event listener; its component listener leads to the player.
package T0;

public class RendererEventListener {

    public final x0.ComponentListener componentListener;

    public RendererEventListener(x0.ComponentListener componentListener) {
        this.componentListener = componentListener;
    }
}
