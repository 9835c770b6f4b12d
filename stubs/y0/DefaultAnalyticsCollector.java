// Stand-in for Media3's DefaultAnalyticsCollector: events sent with their ids.
package y0;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class DefaultAnalyticsCollector {

    public final List<Object[]> sent = new ArrayList<>();

    public EventTime generateReadingMediaPeriodEventTime() {
        // Holds only the realtime clock, without the timeline and period details Media3 adds.
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime eventTime, int eventId, Object event) {
        sent.add(new Object[]{eventId, event});
    }
}
