// Stand-in for Media3's AnalyticsListener.EventTime.
package y0;

public class EventTime {

    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
