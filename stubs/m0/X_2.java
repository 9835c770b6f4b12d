// Stand-in for Media3's Timeline: its periods by uid, each with its offset in the window (µs).
package m0;

import java.util.LinkedHashMap;
import java.util.Map;

public class X_2 {

    public final Map<Object, Long> periodOffsets = new LinkedHashMap<>();

    public boolean q() {
        return periodOffsets.isEmpty();
    }

    // Fills the period of this uid.
    public V_2 h(Object uid, V_2 period) {
        period.uid = uid;
        period.e = periodOffsets.get(uid);
        return period;
    }
}
