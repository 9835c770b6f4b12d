// Stand-in for Media3's MediaChunkIterator.
package B2;

public interface a_2 {

    boolean next();

    long j();

    long p();
}
