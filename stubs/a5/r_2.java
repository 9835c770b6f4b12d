// Stand-in for DanmakuFlameMaster's DrawHandler on its own thread: message 5 prepares, parsing the items for its view.
package a5;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import master.flame.danmaku.ui.widget.DanmakuView;

public class r_2 extends Handler {

    private static HandlerThread thread;
    public c5.d a;
    public X.a_2 b;
    public boolean f;
    public DanmakuView g;
    public Object h;
    public e5.a_2 i;
    public boolean p;

    private static synchronized android.os.Looper looper() {
        if (thread == null) {
            thread = new HandlerThread("DFM Handler Thread");
            thread.start();
        }
        return thread.getLooper();
    }

    public r_2() {
        super(looper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 5) return;
        try {
            g.items = i.parse();
            f = true;
            if (b != null) b.run();
        } catch (Exception e) {
            Log.e("DanmakuView", "prepare failed", e);
        }
    }
}
