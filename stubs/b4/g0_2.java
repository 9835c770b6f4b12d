// Stand-in for Guava's RegularImmutableList.
package b4;

import java.util.Collection;

public class g0_2 extends J_2 {

    private final Object[] items;

    public g0_2(Collection<?> items) {
        this.items = items.toArray();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
