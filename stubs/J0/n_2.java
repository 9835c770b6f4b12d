// Stand-in for Media3's RtspHeaders: names match without case.
package J0;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class n_2 {

    private final Map<String, List<Object>> headers;

    public n_2(B0.u_2 builder) {
        this.headers = new LinkedHashMap<>(builder.headers);
    }

    // All values of a header.
    public b4.J_2 d(String name) {
        for (Map.Entry<String, List<Object>> entry : headers.entrySet()) if (entry.getKey().equalsIgnoreCase(name)) return new b4.g0_2(entry.getValue());
        return b4.J_2.m();
    }

    // The first value of a header, or null.
    public String c(String name) {
        b4.J_2 values = d(name);
        return values.isEmpty() ? null : (String) values.get(0);
    }

    public b4.K_2 a() {
        return new b4.K_2(headers);
    }
}
