// Stand-in for AndroidX's async Handler factory.
package F1;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {

    public static Handler createAsync(Looper looper) {
        // Needs API 28 here; AndroidX falls back below it.
        return Handler.createAsync(looper);
    }
}
