// Stand-in for Media3's AnalyticsListener.EventTime.
package y0;

public class a_2 {

    public final long realtimeMs;

    public a_2(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
