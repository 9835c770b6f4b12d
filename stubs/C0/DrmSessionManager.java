// Stand-in for Media3's DrmSessionManager interface.
package C0;

import android.os.Looper;

public interface DrmSessionManager {

    /**
     * Abstract here; a no-op default in Media3.
     */
    void prepare();

    DrmSession acquireSession(EventDispatcher eventDispatcher, m0.Format format);

    DrmSessionReference preacquireSession(EventDispatcher eventDispatcher, m0.Format format);

    int getCryptoType(m0.Format format);

    void setPlayer(Looper playbackLooper, y0.PlayerId playerId);

    void release();
}
