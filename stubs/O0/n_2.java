// Stand-in for Media3's ParsingLoadable.Parser.
package O0;

import android.net.Uri;

import java.io.IOException;

public interface n_2 {

    Object w(Uri uri, s0.j_2 stream) throws IOException;
}
