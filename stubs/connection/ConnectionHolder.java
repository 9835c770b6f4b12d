// Stand-in for a connection whose session owns the heartbeat handler.
package connection;

public class ConnectionHolder {

    public final Session session = new Session();

    public static class Session {

        public Object handler;
    }
}
