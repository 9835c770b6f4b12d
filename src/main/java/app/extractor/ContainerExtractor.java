/*
 * An Extractor with read, seek and release steps; unwrap returns the extractor to use, which
 * SingleTrackExtractor gives as itself.
 */
package app.extractor;

import app.position.ReadPosition;

import extractor.Extractor;

import java.io.IOException;

public interface ContainerExtractor extends Extractor {

    int read(ExtractorSource input, ReadPosition position) throws IOException;

    void seek(long position, long time);

    void release();

    ContainerExtractor unwrap();
}
