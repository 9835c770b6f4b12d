// Stand-in for the holder of a connection's listener: counts the results it was told of.
package listener;

import connection.ConnectionCallback;

public class ListenerHolder implements ConnectionCallback {

    public int finished;

    @Override
    public void onFinished() {
        finished++;
    }
}
