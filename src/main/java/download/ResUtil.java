/*
 * Looks up string resources through App.context, optionally formatting them with the given
 * arguments.
 */
package download;

import com.fongmi.android.tv.App;

public final class ResUtil {

    public static String getString(int resId) {
        return App.context.getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return App.context.getString(resId, args);
    }
}
