// Stand-in for Media3's MediaPeriodId: the period uid and its ad group (-1 for none).
package N0;

import java.util.Objects;

public class MediaPeriodId {

    public final Object periodUid;
    public final int adGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        // Media3's equals also compares the ad index and the window sequence number.
        return obj instanceof MediaPeriodId && Objects.equals(periodUid, ((MediaPeriodId) obj).periodUid) && adGroupIndex == ((MediaPeriodId) obj).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex);
    }
}
