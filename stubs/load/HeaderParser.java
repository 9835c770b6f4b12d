// Stand-in for Glide's DefaultImageHeaderParser: PNG, JPEG, GIF and WebP signatures and a JPEG's EXIF orientation.
package load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import bytes.ByteBufferStream;
import pool.ArrayPool;

public class HeaderParser {

    private static byte[] head(InputStream in, int size) throws IOException {
        byte[] head = new byte[size];
        int count = 0;
        for (int read; count < size && (read = in.read(head, count, size - count)) != -1; ) count += read;
        return count == size ? head : java.util.Arrays.copyOf(head, count);
    }

    private static String text(byte[] data, int offset, int length) {
        return data.length < offset + length ? "" : new String(data, offset, length, StandardCharsets.ISO_8859_1);
    }

    public ImageType getType(InputStream in) throws IOException {
        byte[] h = head(in, 32);
        if (text(h, 1, 3).equals("PNG") && (h[0] & 0xFF) == 0x89) return h.length > 25 && h[25] >= 3 ? ImageType.PNG_A : ImageType.PNG;
        if (h.length >= 3 && (h[0] & 0xFF) == 0xFF && (h[1] & 0xFF) == 0xD8 && (h[2] & 0xFF) == 0xFF) return ImageType.JPEG;
        if (text(h, 0, 3).equals("GIF")) return ImageType.GIF;
        if (text(h, 0, 4).equals("RIFF") && text(h, 8, 4).equals("WEBP")) {
            return text(h, 12, 4).equals("VP8X") && h.length > 20 && (h[20] & 0x10) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
        }
        return ImageType.UNKNOWN;
    }

    public ImageType getType(ByteBuffer buffer) throws IOException {
        return getType(new ByteBufferStream(buffer));
    }

    public int getOrientation(ByteBuffer buffer, ArrayPool pool) throws IOException {
        return getOrientation(new ByteBufferStream(buffer), pool);
    }

    // The EXIF orientation of a JPEG, or -1.
    public int getOrientation(InputStream in, ArrayPool pool) throws IOException {
        DataInputStream data = new DataInputStream(in);
        try {
            if (data.readUnsignedShort() != 0xFFD8) return -1;
            while (true) {
                int marker = data.readUnsignedShort();
                if ((marker & 0xFF00) != 0xFF00 || marker == 0xFFDA || marker == 0xFFD9) return -1;
                byte[] segment = new byte[data.readUnsignedShort() - 2];
                data.readFully(segment);
                if (marker == 0xFFE1 && text(segment, 0, 6).equals("Exif\0\0")) return exif(ByteBuffer.wrap(segment, 6, segment.length - 6).slice());
            }
        } catch (EOFException | IndexOutOfBoundsException | NegativeArraySizeException e) {
            return -1;
        }
    }

    private static int exif(ByteBuffer tiff) {
        tiff.order(tiff.getShort(0) == 0x4949 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        int ifd = tiff.getInt(4);
        int count = tiff.getShort(ifd) & 0xFFFF;
        for (int i = 0; i < count; i++) {
            int entry = ifd + 2 + i * 12;
            if ((tiff.getShort(entry) & 0xFFFF) == 0x0112) return tiff.getShort(entry + 8) & 0xFFFF;
        }
        return -1;
    }
}
