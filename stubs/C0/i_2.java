// Stand-in for Media3's DefaultDrmSessionManager: counts prepares (o), holds the playback looper (s) and handler (t), the preacquired references (m) and the sessions it acquired.
package C0;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class i_2 {

    public int o;
    public Looper s;
    public Handler t;
    public final Set<PreacquiredSessionReference> m = new CopyOnWriteArraySet<>();
    public final List<l_2> sessions = new ArrayList<>();

    public void prepare(Looper playbackLooper) {
        o++;
        s = playbackLooper;
        t = new Handler(playbackLooper);
    }

    // Acquires a new session for the format.
    public l_2 c(Looper looper, q eventDispatcher, m0.p_2 format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        l_2 session = new l_2(this);
        sessions.add(session);
        return session;
    }
}
