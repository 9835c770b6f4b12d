// Stand-in for DanmakuFlameMaster's DrawHandler on its own thread: message 5 prepares, parsing the items for its view.
package a5;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import master.flame.danmaku.ui.widget.DanmakuView;

public class DrawHandler extends Handler {

    private static HandlerThread thread;
    public c5.DanmakuContext config;
    public X.RedrawTask redrawTask;
    public boolean ready;
    public DanmakuView callback;
    public Object timer;
    public e5.BaseDanmakuParser parser;
    public boolean quitFlag;

    private static synchronized android.os.Looper looper() {
        if (thread == null) {
            thread = new HandlerThread("DFM Handler Thread");
            thread.start();
        }
        return thread.getLooper();
    }

    public DrawHandler() {
        super(looper());
    }

    @Override
    public void handleMessage(Message msg) {
        // Only message 5 does anything in this stub; the library's DrawHandler also acts on start,
        // update, seek and pause messages.
        if (msg.what != 5) return;
        try {
            callback.items = parser.parse();
            ready = true;
            if (redrawTask != null) redrawTask.run();
        } catch (Exception e) {
            Log.e("DanmakuView", "prepare failed", e);
        }
    }
}
