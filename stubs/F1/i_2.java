// Stand-in for AndroidX's async Handler factory.
package F1;

import android.os.Handler;
import android.os.Looper;

public final class i_2 {

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
