// Stand-in for a Media3 chunk.
package E0;

public class Chunk {

    public static final Chunk EMPTY = new Chunk();
}
