// Stand-in for a small posted job of Media3; kind 1 releases a preacquired session reference (C0.h).
package B;

import C0.h;

public final class a_2 implements Runnable {

    public final Object target;

    public a_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        h reference = (h) target;
        if (reference.c) return;
        if (reference.b != null) reference.b.release(reference.a);
        reference.d.m.remove(reference);
        reference.c = true;
    }
}
