// Stand-in for Media3's DefaultDrmSessionManager: counts prepares, holds the playback looper and handler, the preacquired references and the sessions it acquired.
package C0;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultDrmSessionManager {

    public int prepareCallsCount;
    public Looper playbackLooper;
    public Handler playbackHandler;
    public final Set<PreacquiredSessionReference> preacquiredSessionReferences = new CopyOnWriteArraySet<>();
    public final List<DrmSession> sessions = new ArrayList<>();

    public void prepare(Looper playbackLooper) {
        prepareCallsCount++;
        this.playbackLooper = playbackLooper;
        playbackHandler = new Handler(playbackLooper);
    }

    // Acquires a new session for the format.
    public DrmSession acquireSession(Looper looper, EventDispatcher eventDispatcher, m0.Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        // Arguments ignored, always a new session; Media3 may reuse one.
        DrmSession session = new DrmSession(this);
        sessions.add(session);
        return session;
    }
}
