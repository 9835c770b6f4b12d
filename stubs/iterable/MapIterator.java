// Stand-in for the iterator of Arch's SafeIterableMap: walks the entries of an observer map.
package iterable;

import java.util.Iterator;
import java.util.Map;

public class MapIterator implements Iterator<Map.Entry<Object, Object>> {

    private final Iterator<Map.Entry<Object, Object>> entries;

    public MapIterator(Iterator<Map.Entry<Object, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        // Changing the map mid-walk throws here, while SafeIterableMap allows it.
        return entries.next();
    }
}
