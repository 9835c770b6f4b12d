// Stand-in for Guava's listener dispatch: o hands an event set to each listener.
package e4;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class r_2 {

    public final List<Consumer<b4.E_2>> listeners = new ArrayList<>();

    public void o(b4.E_2 events) {
        for (Consumer<b4.E_2> listener : listeners) listener.accept(events);
    }
}
