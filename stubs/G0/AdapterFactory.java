// Stand-in for Media3's MediaCodecAdapter.Factory.
package G0;

import java.io.IOException;

public interface AdapterFactory {

    MediaCodecAdapter createAdapter(Configuration configuration) throws IOException;
}
