// Stand-in for Guava's ImmutableList.Builder: c adds, h builds.
package b4;

import java.util.ArrayList;
import java.util.List;

public class G_2 {

    private final List<Object> items = new ArrayList<>();

    public G_2 c(Object item) {
        items.add(item);
        return this;
    }

    public g0_2 h() {
        return new g0_2(items);
    }
}
