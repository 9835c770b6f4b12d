/*
 * Holds a DRM session acquired ahead of time for one event dispatcher, together with its owning
 * manager. The preacquire job checks released and fills session on the playback thread.
 */
package C0;

import android.os.Handler;

public final class PreacquiredSessionReference implements DrmSessionReference {
    public DrmSession session;
    public boolean released;
    public final DefaultDrmSessionManager owner;
    public final EventDispatcher eventDispatcher;

    public PreacquiredSessionReference(DefaultDrmSessionManager owner, EventDispatcher source) {
        this.owner = owner;
        this.eventDispatcher = source;
    }

    // Release runs on the owner's playback thread.
    @Override
    public final void release() {
        Handler playerThread = this.owner.playbackHandler;
        playerThread.getClass();
        p0.Util.postOrRun(playerThread, new B.ReleaseTask(1, this));
    }
}
