// Stand-in for Media3's MediaCodecAdapter.
package G0;

public interface MediaCodecAdapter {
}
