// Stand-in for EventBus: b() is the default bus; e posts an event to each subscriber.
package N5;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class e_2 {

    private static final e_2 instance = new e_2();
    private final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public static e_2 b() {
        return instance;
    }

    public void register(Consumer<Object> subscriber) {
        subscribers.add(subscriber);
    }

    public void e(Object event) {
        for (Consumer<Object> subscriber : subscribers) subscriber.accept(event);
    }
}
