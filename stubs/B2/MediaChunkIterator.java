// Stand-in for Media3's MediaChunkIterator.
package B2;

public interface MediaChunkIterator {

    boolean next();

    long getChunkStartTimeUs();

    long getChunkEndTimeUs();
}
