package app.source;

// The media period an event belongs to.
public final class PeriodId {

    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
