/*
 * Collects every chunk read from the input until it ends, then emits the bytes as one sample at
 * time zero. init creates the only track and calls onStop to say that no more tracks follow, so
 * init must run before read. sniff accepts any input, and seek throws away whatever has been
 * collected.
 */
package app.extractor;

import app.position.ReadPosition;

import extractor.SeekMap;
import extractor.TrackOutput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

// Reads the whole input as one sample of a single track of the given MIME type.
public final class SingleTrackExtractor implements ContainerExtractor {

    public final int trackId;
    public final int trackType;
    public final String mimeType;
    private final ByteArrayOutputStream sample = new ByteArrayOutputStream();
    private TrackOutput track;

    public SingleTrackExtractor(int trackId, int trackType, String mimeType) {
        this.trackId = trackId;
        this.trackType = trackType;
        this.mimeType = mimeType;
    }

    @Override
    public boolean sniff(ExtractorSource input) {
        return true;
    }

    @Override
    public void init(ExtractorSink output) {
        track = output.track(trackId, trackType);
        track.format(mimeType);
        output.setListener(new SeekMap(-9223372036854775807L));
        output.onStop();
    }

    @Override
    public int read(ExtractorSource input, ReadPosition position) throws IOException {
        byte[] buffer = new byte[4096];
        int read = input.read(buffer, 0, buffer.length);
        if (read != -1) {
            sample.write(buffer, 0, read);
            // Returning 0 asks for another read; -1 is returned only once the input has ended and
            // the sample has been handed on.
            return 0;
        }
        track.sample(sample.toByteArray(), 0);
        // Clearing the buffer lets a later pass start a new sample.
        sample.reset();
        return -1;
    }

    @Override
    public void seek(long position, long time) {
        sample.reset();
    }

    @Override
    public void release() {
    }

    @Override
    public ContainerExtractor unwrap() {
        return this;
    }
}
