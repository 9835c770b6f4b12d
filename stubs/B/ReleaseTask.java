// Stand-in for a small posted job of Media3; kind 1 releases a preacquired session reference (C0.PreacquiredSessionReference).
package B;

import C0.PreacquiredSessionReference;

public final class ReleaseTask implements Runnable {

    public final Object target;

    public ReleaseTask(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        PreacquiredSessionReference reference = (PreacquiredSessionReference) target;
        if (reference.released) return;
        if (reference.session != null) reference.session.release(reference.eventDispatcher);
        reference.owner.preacquiredSessionReferences.remove(reference);
        reference.released = true;
    }
}
