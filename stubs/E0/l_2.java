// Stand-in for a Media3 chunk; n is the empty one.
package E0;

public class l_2 {

    public static final l_2 n = new l_2();
}
