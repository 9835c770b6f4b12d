package app.load;

// What a media source loaded.
public final class LoadData {
}
