// Stand-in for Guava's ImmutableSet; g_4 iterates it.
package b4;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class E_2 extends AbstractSet<Object> {

    private final List<Object> items;

    public E_2(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    public Iterator<Object> g_4() {
        return iterator();
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
