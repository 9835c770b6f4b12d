// Stand-in for Kotlin's EmptySet.
package collections;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class EmptyValues extends AbstractSet<Object> {

    public static final EmptyValues INSTANCE = new EmptyValues();

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
