// Stand-in for Media3's ExoPlayerImpl.ComponentListener.
package x0;

public class ComponentListener {

    public final ExoPlayerImpl player;

    public ComponentListener(ExoPlayerImpl player) {
        this.player = player;
    }
}
