// Stand-in for a Media3 holder of a chunk and its callback.
package E0;

import java.util.ArrayList;

public class o_2 implements R0.p_2 {

    public final l_2 chunk;
    public final i_2 callback;

    public o_2(l_2 chunk, i_2 callback) {
        this.chunk = chunk;
        this.callback = callback;
    }

    @Override
    public Object create() {
        return new ArrayList<>();
    }
}
