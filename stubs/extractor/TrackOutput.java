// Stand-in for Media3's TrackOutput: the format and whole samples of one track.
package extractor;

public interface TrackOutput {

    void format(String mimeType);

    void sample(byte[] data, long timeUs);
}
