package app.multi;

// The window an event comes from.
public final class EventSource {

    public final int index;

    public EventSource(int index) {
        this.index = index;
    }
}
