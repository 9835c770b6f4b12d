// Stand-in for AndroidX Preference; a is its context.
package androidx.preference;

import android.content.Context;

public class Preference {

    public final Context a;

    public Preference(Context context) {
        this.a = context;
    }
}
