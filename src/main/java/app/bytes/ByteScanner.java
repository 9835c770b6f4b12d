/*
 * reset reuses the array when it is big enough and rewinds; each read moves four bytes on.
 */
package app.bytes;

// A byte buffer read big-endian from its start.
public final class ByteScanner {

    public byte[] data;
    private int position;

    public ByteScanner(int size) {
        this.data = new byte[size];
    }

    public void reset(int size) {
        if (data.length < size) data = new byte[size];
        position = 0;
    }

    public long readUnsignedInt() {
        long value = 0;
        // Masking with 0xFF stops sign extension, so bytes 00 00 01 02 give 258.
        for (int i = 0; i < 4; i++) value = (value << 8) | (data[position++] & 0xFF);
        return value;
    }
}
