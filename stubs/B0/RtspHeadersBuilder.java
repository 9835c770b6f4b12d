// Stand-in for Media3's RTSP header builder (kind 16) and for the small RTSP replies that carry one value.
package B0;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RtspHeadersBuilder {

    public final Object value;
    public final Map<String, List<Object>> headers = new LinkedHashMap<>();

    public RtspHeadersBuilder(int kind) {
        this(kind, null);
    }

    public RtspHeadersBuilder(int kind, Object value) {
        this.value = value;
    }

    // The methods of an OPTIONS reply.
    public RtspHeadersBuilder(ImmutableList methods) {
        this(4, methods);
    }

    public RtspHeadersBuilder(String userAgent, String sessionId, int cseq) {
        this(16);
        add("CSeq", String.valueOf(cseq));
        add("User-Agent", userAgent);
        if (sessionId != null) add("Session", sessionId);
    }

    /**
     * The name is kept as given and the value untrimmed, whereas Media3's builder trims both and
     * maps names to their standard spelling.
     */
    public RtspHeadersBuilder add(String name, String value) {
        headers.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        return this;
    }

    public void addAll(List<?> lines) {
        for (Object line : lines) {
            String[] parts = String.valueOf(line).split(":\\s?", 2);
            if (parts.length == 2) add(parts[0], parts[1].trim());
        }
    }

    public J0.RtspHeaders build() {
        return new J0.RtspHeaders(this);
    }
}
