// Stand-in for Media3's MediaCodecAdapter.Factory.
package G0;

import java.io.IOException;

public interface j_2 {

    k_2 B(i_2 configuration) throws IOException;
}
