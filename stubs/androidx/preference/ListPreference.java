// Stand-in for AndroidX ListPreference.
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {

    public ListPreference(Context context) {
        super(context);
    }
}
