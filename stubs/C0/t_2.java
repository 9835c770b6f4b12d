// Stand-in for Media3's DrmSessionManager interface.
package C0;

import android.os.Looper;

public interface t_2 {

    void a();

    l_2 b(q eventDispatcher, m0.p_2 format);

    s_2 g(q eventDispatcher, m0.p_2 format);

    int e(m0.p_2 format);

    void q(Looper playbackLooper, y0.v_2 playerId);

    void release();
}
