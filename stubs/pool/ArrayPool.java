// Stand-in for Glide's ArrayPool: hands out byte arrays.
package pool;

public class ArrayPool {

    public byte[] get(int size) {
        return new byte[size];
    }
}
