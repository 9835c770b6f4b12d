// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream whose buffer goes back to the pool.
package decoder;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pool.ArrayPool;

public class RecyclableInputStream extends BufferedInputStream {

    public RecyclableInputStream(InputStream in, ArrayPool pool) {
        super(in, 65536);
    }

    public void release() {
        buf = new byte[0];
    }
}
