// Stand-in for Media3's RtspHeaders: names match without case.
package J0;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RtspHeaders {

    private final Map<String, List<Object>> headers;

    public RtspHeaders(B0.RtspHeadersBuilder builder) {
        this.headers = new LinkedHashMap<>(builder.headers);
    }

    // All values of a header.
    public ImmutableList values(String name) {
        for (Map.Entry<String, List<Object>> entry : headers.entrySet()) if (entry.getKey().equalsIgnoreCase(name)) return ImmutableList.copyOf(entry.getValue());
        return ImmutableList.of();
    }

    // The first value of a header, or null.
    public String get(String name) {
        ImmutableList values = values(name);
        // Returns the first value, whereas Media3's get returns the last one added.
        return values.isEmpty() ? null : (String) values.get(0);
    }

    public ImmutableListMultimap asMultiMap() {
        ImmutableListMultimap.Builder<String, Object> builder = ImmutableListMultimap.builder();
        headers.forEach(builder::putAll);
        return builder.build();
    }
}
