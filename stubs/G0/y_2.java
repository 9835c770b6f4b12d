// Stand-in for Media3's MediaCodecListCompat.
package G0;

import android.media.MediaCodecInfo;

public interface y_2 {

    int x();

    MediaCodecInfo c(int index);

    boolean k(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean v(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean C();
}
