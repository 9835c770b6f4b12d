package app.position;

// Where an extractor asks the next read to start.
public final class ReadPosition {
}
