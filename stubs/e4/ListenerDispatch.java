// Stand-in for a listener dispatch: hands an event set to each listener.
package e4;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ListenerDispatch {

    public final List<Consumer<ImmutableSet>> listeners = new ArrayList<>();

    public void dispatch(ImmutableSet events) {
        for (Consumer<ImmutableSet> listener : listeners) listener.accept(events);
    }
}
