// Stand-in for a small posted job of Media3; kind 1 releases a preacquired session reference (C0.PreacquiredSessionReference).
package B;

import C0.PreacquiredSessionReference;

public final class a_2 implements Runnable {

    public final Object target;

    public a_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        PreacquiredSessionReference reference = (PreacquiredSessionReference) target;
        if (reference.released) return;
        if (reference.session != null) reference.session.release(reference.eventDispatcher);
        reference.owner.m.remove(reference);
        reference.released = true;
    }
}
