// Stand-in for a Media3 factory of chunk holders.
package E0;

public interface ChunkHolderFactory {

    R0.Factory createEmpty();

    R0.Factory create(Chunk chunk, MediaPeriodCallback callback);
}
