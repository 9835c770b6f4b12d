// Stand-in for Media3's Timeline: its periods by uid, each with its offset in the window (µs).
package m0;

import java.util.LinkedHashMap;
import java.util.Map;

public class Timeline {

    public final Map<Object, Long> periodOffsets = new LinkedHashMap<>();

    public boolean isEmpty() {
        return periodOffsets.isEmpty();
    }

    // Fills the period of this uid.
    public Period getPeriodByUid(Object uid, Period period) {
        period.uid = uid;
        period.positionInWindowUs = periodOffsets.get(uid);
        return period;
    }
}
