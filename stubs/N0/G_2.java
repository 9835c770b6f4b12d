// Stand-in for Media3's MediaPeriodId: the period uid (a) and its ad group (-1 for none).
package N0;

import java.util.Objects;

public class G_2 {

    public final Object a;
    public final int adGroupIndex;

    public G_2(Object periodUid, int adGroupIndex) {
        this.a = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean c() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof G_2 && Objects.equals(a, ((G_2) obj).a) && adGroupIndex == ((G_2) obj).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, adGroupIndex);
    }
}
