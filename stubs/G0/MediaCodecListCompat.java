// Stand-in for Media3's MediaCodecListCompat.
package G0;

import android.media.MediaCodecInfo;

public interface MediaCodecListCompat {

    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean secureDecodersExplicit();
}
