package C0;

import android.os.Handler;

/**
 * Holds one acquired session for the owner; released sessions stay marked so late acquire jobs are
 * skipped.
 */
public final class PreacquiredSessionReference implements s_2 {
    public l_2 session;
    public boolean released;
    public final i_2 owner;
    public final q eventDispatcher;

    public PreacquiredSessionReference(i_2 owner, q source) {
        this.owner = owner;
        this.eventDispatcher = source;
    }

    // Release runs on the owner's playback thread.
    @Override
    public final void release() {
        // Fails fast if the owner has no playback handler.
        Handler playerThread = this.owner.t;
        playerThread.getClass();
        p0.w_2.W(playerThread, new B.a_2(1, this));
    }
}
