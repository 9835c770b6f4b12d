// Stand-in for Media3's SubtitleTranscodingTrackOutput: wraps a text track's output.
package subtitle;

import extractor.TrackOutput;

public class SubtitleTrackOutput implements TrackOutput {

    public final TrackOutput delegate;
    public final SubtitleParserFactory parserFactory;

    public SubtitleTrackOutput(TrackOutput delegate, SubtitleParserFactory parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public void format(String mimeType) {
        delegate.format(mimeType);
    }

    @Override
    public void sample(byte[] data, long timeUs) {
        // Passes samples through unparsed, unlike Media3, which transcodes supported subtitle
        // samples.
        delegate.sample(data, timeUs);
    }
}
