/*
 * An input that can read ahead without consuming; each call says whether reaching the end is
 * allowed.
 */
package app.extractor;

import java.io.IOException;

public interface PeekableInput extends ExtractorSource {

    boolean peek(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    boolean advancePeek(int length, boolean allowEndOfInput) throws IOException;
}
