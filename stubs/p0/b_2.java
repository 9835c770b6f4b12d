// Stand-in for Media3's Assertions and TraceUtil.
package p0;

import android.os.Trace;

public final class b_2 {

    public static void g(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void n(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static <T> T k(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static void b(String section) {
        Trace.beginSection(section);
    }

    public static void u() {
        Trace.endSection();
    }
}
