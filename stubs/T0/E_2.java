// Stand-in for Media3's renderer event listener; c leads to its player.
package T0;

public class E_2 {

    public final x0.y_2 c;

    public E_2(x0.y_2 componentListener) {
        this.c = componentListener;
    }
}
