// Stand-in for Media3's DefaultExtractorInput: reads and peeks a DataReader from a start position.
package extractor;

import app.extractor.PeekableInput;

import datasource.DataReader;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public class DefaultExtractorInput implements PeekableInput {

    private final DataReader reader;
    public final long length;
    public long position;
    public int peekPosition;
    private byte[] peekBuffer = new byte[0];
    private int peekLength;

    public DefaultExtractorInput(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
    }

    // Makes sure length more bytes past the peek position are buffered; false at the end of the input.
    private boolean fill(int length, boolean allowEndOfInput) throws IOException {
        int end = peekPosition + length;
        if (peekBuffer.length < end) peekBuffer = Arrays.copyOf(peekBuffer, end);
        while (peekLength < end) {
            // Unlike Media3's DefaultExtractorInput, which throws InterruptedIOException when the
            // loading thread is interrupted, this stub reads on without checking.
            int read = reader.read(peekBuffer, peekLength, end - peekLength);
            if (read == -1) {
                if (allowEndOfInput && peekLength == peekPosition) return false;
                throw new EOFException();
            }
            peekLength += read;
        }
        return true;
    }

    @Override
    public boolean peek(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!fill(length, allowEndOfInput)) return false;
        System.arraycopy(peekBuffer, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    @Override
    public boolean advancePeek(int length, boolean allowEndOfInput) throws IOException {
        if (!fill(length, allowEndOfInput)) return false;
        peekPosition += length;
        return true;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        if (peekLength > 0) {
            read = Math.min(length, peekLength);
            System.arraycopy(peekBuffer, 0, buffer, offset, read);
            peekBuffer = Arrays.copyOfRange(peekBuffer, read, Math.max(read, peekBuffer.length));
            peekLength -= read;
            peekPosition = Math.max(0, peekPosition - read);
        } else {
            read = reader.read(buffer, offset, length);
            if (read == -1) return -1;
        }
        position += read;
        return read;
    }
}
