package app.load;

// What a media source loaded: its data type and the time range it covers.
public final class LoadData {

    public final int dataType;
    public final long startTimeMs;
    public final long endTimeMs;

    public LoadData(int dataType, long startTimeMs, long endTimeMs) {
        this.dataType = dataType;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
