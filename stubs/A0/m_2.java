// Stand-in for Media3's RTSP Session header: id and timeout.
package A0;

public class m_2 {

    public final String sessionId;
    public final long timeoutMs;

    public m_2(String sessionId, long timeoutMs) {
        this.sessionId = sessionId;
        this.timeoutMs = timeoutMs;
    }
}
