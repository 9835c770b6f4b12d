// Stand-in for Glide's ByteBufferUtil.
package bytes;

import java.nio.ByteBuffer;

public final class ByteBufferUtil {

    public static ByteBuffer rewind(ByteBuffer buffer) {
        return buffer == null ? null : (ByteBuffer) buffer.rewind();
    }
}
