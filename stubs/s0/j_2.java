// Stand-in for Media3's DataSourceInputStream.
package s0;

import java.io.FilterInputStream;
import java.io.InputStream;

public class j_2 extends FilterInputStream {

    public j_2(InputStream in) {
        super(in);
    }
}
