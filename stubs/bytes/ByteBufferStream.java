// Stand-in for Glide's ByteBufferUtil.ByteBufferStream: an InputStream over a ByteBuffer.
package bytes;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferStream extends InputStream {

    private final ByteBuffer buffer;

    public ByteBufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        if (!buffer.hasRemaining()) return -1;
        int count = Math.min(length, buffer.remaining());
        buffer.get(target, offset, count);
        return count;
    }
}
