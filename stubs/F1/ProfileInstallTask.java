// Stand-in for AndroidX ProfileInstaller's install job: no ART profile here, so it only counts its runs.
package F1;

import android.content.Context;

public final class ProfileInstallTask implements Runnable {

    public static int runs;

    public ProfileInstallTask(Context context, int kind) {
    }

    @Override
    public void run() {
        runs++;
    }
}
