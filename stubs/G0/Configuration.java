// Stand-in for Media3's MediaCodecAdapter.Configuration: the codec (by name), format, surface and crypto.
package G0;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public class Configuration {

    public final Codec codecInfo;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;

    public Configuration(String codecName, MediaFormat format, Surface surface, MediaCrypto crypto) {
        // Holds only the name; Media3's codec info also holds the mime type.
        this.codecInfo = codecName == null ? null : new Codec(codecName);
        this.mediaFormat = format;
        this.surface = surface;
        this.crypto = crypto;
    }

    public static class Codec {

        public final String name;

        public Codec(String name) {
            this.name = name;
        }
    }
}
