package input;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.dispatch.TaskDispatcher;

// Collects typed channel digits; after a pause TaskDispatcher 16 selects the channel.
public final class ChannelInput {

    public final StringBuilder text = new StringBuilder();
    public final Object callback;
    private final TextView numberView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The same Runnable instance is posted and removed, which lets removeCallbacks cancel a
     * pending selection.
     */
    private final TaskDispatcher select = new TaskDispatcher(16, this);

    public ChannelInput(Object callback, TextView numberView) {
        this.callback = callback;
        this.numberView = numberView;
    }

    // A channel number has at most four digits; a further digit is ignored.
    public void add(int digit) {
        if (text.length() == 4) return;
        text.append(digit);
        numberView.setText(text);
        numberView.setVisibility(View.VISIBLE);
        // Each digit restarts the timer, so the channel is selected only 1500 ms after the last
        // digit.
        handler.removeCallbacks(select);
        handler.postDelayed(select, 1500);
    }
}
