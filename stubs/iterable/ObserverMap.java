// Stand-in for Arch's SafeIterableMap of observers.
package iterable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ObserverMap extends LinkedHashMap<Object, Object> implements Iterable<Map.Entry<Object, Object>> {

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        // Unlike SafeIterableMap, editing the map mid-walk throws ConcurrentModificationException
        // here.
        return new MapIterator(entrySet().iterator());
    }
}
