// Stand-in for Media3's DefaultAnalyticsCollector: events sent with their ids.
package y0;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class o_2 {

    public final List<Object[]> sent = new ArrayList<>();

    public a_2 R() {
        return new a_2(SystemClock.elapsedRealtime());
    }

    public void S(a_2 eventTime, int eventId, Object event) {
        sent.add(new Object[]{eventId, event});
    }
}
