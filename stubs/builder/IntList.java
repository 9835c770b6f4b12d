// Stand-in for Kotlin's set builder of table ids.
package builder;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class IntList extends AbstractSet<Integer> {

    public final Set<Integer> backing = new LinkedHashSet<>();

    public void add(int value) {
        backing.add(value);
    }

    @Override
    public Iterator<Integer> iterator() {
        return backing.iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
