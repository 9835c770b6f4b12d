package C0;

import android.os.Handler;

/**
 * Holds one acquired session for the owner; released sessions stay marked so late acquire jobs are
 * skipped.
 */
public final class h implements s_2 {
    public l_2 b;
    public boolean c;
    public final i_2 d;
    public final q a;

    public h(i_2 owner, q source) {
        this.d = owner;
        this.a = source;
    }

    // Release runs on the owner's playback thread.
    @Override
    public final void release() {
        // Fails fast if the owner has no playback handler.
        Handler playerThread = this.d.t;
        playerThread.getClass();
        p0.w_2.W(playerThread, new B.a_2(1, this));
    }
}
