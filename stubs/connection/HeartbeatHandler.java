// Stand-in for a session's heartbeat handler: message 12 is one heartbeat.
package connection;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class HeartbeatHandler extends Handler {

    public boolean active;
    public boolean repeat;
    public boolean finished;
    public long lastTime;
    public int beats;
    public ConnectionCallback callback;

    public HeartbeatHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 12) {
            beats++;
            lastTime = System.currentTimeMillis();
        }
    }
}
