// Stand-in for Media3's MediaCodecAdapter.Configuration: codec (a, by name), format (b), surface (d), crypto (e).
package G0;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public class i_2 {

    public final Codec a;
    public final MediaFormat b;
    public final Surface d;
    public final MediaCrypto e;

    public i_2(String codecName, MediaFormat format, Surface surface, MediaCrypto crypto) {
        this.a = codecName == null ? null : new Codec(codecName);
        this.b = format;
        this.d = surface;
        this.e = crypto;
    }

    public static class Codec {

        public final String a;

        public Codec(String name) {
            this.a = name;
        }
    }
}
