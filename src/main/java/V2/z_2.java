package V2;

import com.fongmi.android.tv.ui.activity.SearchActivity;

// The suggestion callback of a search screen.
public final class z_2 {

    public final SearchActivity e;

    public z_2(SearchActivity activity) {
        this.e = activity;
    }
}
