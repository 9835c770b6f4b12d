// Stand-in for a Media3 factory of chunk holders.
package E0;

public interface p_2 {

    R0.p_2 D();

    R0.p_2 f(l_2 chunk, i_2 callback);
}
