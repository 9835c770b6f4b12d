/*
 * Holds the view that shows typed channel digits.
 */
package databinding;

import android.widget.TextView;

public final class LiveLayoutBinding {

    public final TextView numberView;

    public LiveLayoutBinding(TextView numberView) {
        this.numberView = numberView;
    }
}
