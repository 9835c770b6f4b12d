// Stand-in for Media3's ExoPlayerImpl.ComponentListener; a is its player.
package x0;

public class y_2 {

    public final B_2 a;

    public y_2(B_2 player) {
        this.a = player;
    }
}
