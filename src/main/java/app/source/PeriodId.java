package app.source;

// The media period an event belongs to.
public final class PeriodId {
}
