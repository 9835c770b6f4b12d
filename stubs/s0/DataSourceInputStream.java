// Stand-in for Media3's DataSourceInputStream.
package s0;

import java.io.FilterInputStream;
import java.io.InputStream;

public class DataSourceInputStream extends FilterInputStream {

    /**
     * Takes a plain stream, unlike Media3's DataSource and DataSpec.
     */
    public DataSourceInputStream(InputStream in) {
        super(in);
    }
}
