// Stand-in for Media3's RtspHeaders: names match without case.
package J0;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class n_2 {

    private final Map<String, List<Object>> headers;

    public n_2(B0.u_2 builder) {
        this.headers = new LinkedHashMap<>(builder.headers);
    }

    // All values of a header.
    public ImmutableList d(String name) {
        for (Map.Entry<String, List<Object>> entry : headers.entrySet()) if (entry.getKey().equalsIgnoreCase(name)) return ImmutableList.copyOf(entry.getValue());
        return ImmutableList.of();
    }

    // The first value of a header, or null.
    public String c(String name) {
        ImmutableList values = d(name);
        return values.isEmpty() ? null : (String) values.get(0);
    }

    public ImmutableListMultimap a() {
        ImmutableListMultimap.Builder<String, Object> builder = ImmutableListMultimap.builder();
        headers.forEach(builder::putAll);
        return builder.build();
    }
}
