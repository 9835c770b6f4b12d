// Stand-in for a Media3 holder of a chunk and its callback.
package E0;

import java.util.ArrayList;

public class ChunkHolder implements R0.Factory {

    public final Chunk chunk;
    public final MediaPeriodCallback callback;

    public ChunkHolder(Chunk chunk, MediaPeriodCallback callback) {
        this.chunk = chunk;
        this.callback = callback;
    }

    @Override
    public Object create() {
        return new ArrayList<>();
    }
}
