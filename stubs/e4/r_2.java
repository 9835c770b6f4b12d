// Stand-in for a listener dispatch: o hands an event set to each listener.
package e4;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class r_2 {

    public final List<Consumer<ImmutableSet>> listeners = new ArrayList<>();

    public void o(ImmutableSet events) {
        for (Consumer<ImmutableSet> listener : listeners) listener.accept(events);
    }
}
