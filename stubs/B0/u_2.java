// Stand-in for Media3's RTSP header builder (kind 16; G adds header lines, I builds) and for the small RTSP replies that carry one value (a).
package B0;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class u_2 {

    public final Object a;
    public final Map<String, List<Object>> headers = new LinkedHashMap<>();

    public u_2(int kind) {
        this(kind, null);
    }

    public u_2(int kind, Object value) {
        this.a = value;
    }

    // The methods of an OPTIONS reply.
    public u_2(ImmutableList methods) {
        this(4, methods);
    }

    public u_2(String userAgent, String sessionId, int cseq) {
        this(16);
        add("CSeq", String.valueOf(cseq));
        add("User-Agent", userAgent);
        if (sessionId != null) add("Session", sessionId);
    }

    public u_2 add(String name, String value) {
        headers.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        return this;
    }

    public void G(List<?> lines) {
        for (Object line : lines) {
            String[] parts = String.valueOf(line).split(":\\s?", 2);
            if (parts.length == 2) add(parts[0], parts[1].trim());
        }
    }

    public J0.n_2 I() {
        return new J0.n_2(this);
    }
}
