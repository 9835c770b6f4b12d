package V2;

import com.fongmi.android.tv.ui.activity.SearchActivity;

// The suggestion callback of a search screen.
public final class SuggestCallback {

    /**
     * The screen these suggestions serve; fixed at construction.
     */
    public final SearchActivity activity;

    public SuggestCallback(SearchActivity activity) {
        this.activity = activity;
    }
}
