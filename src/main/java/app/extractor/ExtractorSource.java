package app.extractor;

import java.io.IOException;

/**
 * A read may return fewer bytes than asked, so callers loop until -1.
 */
public interface ExtractorSource {

    // Reads up to length bytes; -1 at the end of the input.
    int read(byte[] buffer, int offset, int length) throws IOException;
}
