// Stand-in for Glide's ArrayPool: hands out byte arrays.
package pool;

public class ArrayPool {
}
