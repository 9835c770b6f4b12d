// Stand-in for AndroidX ProfileInstaller's install job: no ART profile here, so it only counts its runs.
package F1;

import android.content.Context;

public final class f_2 implements Runnable {

    public static int runs;

    public f_2(Context context, int kind) {
    }

    @Override
    public void run() {
        runs++;
    }
}
