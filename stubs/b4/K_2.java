// Stand-in for Guava's ImmutableListMultimap: h() its keys, g(key) the values of a key.
package b4;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class K_2 {

    private final Map<String, List<Object>> map;

    public K_2(Map<String, List<Object>> map) {
        this.map = new LinkedHashMap<>(map);
    }

    public E_2 h() {
        return new E_2(map.keySet());
    }

    public J_2 g(Object key) {
        List<Object> values = map.get(key);
        return values == null ? J_2.m() : new g0_2(values);
    }
}
