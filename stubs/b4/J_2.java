// Stand-in for Guava's ImmutableList; m() is the empty list.
package b4;

import java.util.AbstractList;
import java.util.Collections;

public abstract class J_2 extends AbstractList<Object> {

    public static g0_2 m() {
        return new g0_2(Collections.emptyList());
    }
}
