// Stand-in for Media3's RTSP Session header: id and timeout.
package A0;

public class RtspSessionHeader {

    public final String sessionId;
    public final long timeoutMs;

    public RtspSessionHeader(String sessionId, long timeoutMs) {
        this.sessionId = sessionId;
        this.timeoutMs = timeoutMs;
    }
}
