// Stand-in for a connection's result callback.
package connection;

public interface ConnectionCallback {

    void onFinished();
}
