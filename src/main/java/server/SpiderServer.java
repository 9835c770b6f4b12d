/*
 * Runs one server socket on the loopback address, on a port the system picks. start is idempotent
 * and records that port. A daemon thread accepts connections and hands each one to a
 * ConnectionWorker together with the shared pool.
 */
package server;

import app.dispatch.ConnectionWorker;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;

import threadpool.ThreadWorker;

// The app's local HTTP server on loopback: /proxy requests go to the spiders.
public final class SpiderServer {

    public static final SpiderServer INSTANCE = new SpiderServer();
    public final ThreadWorker pool = new ThreadWorker(1, 8, 60000);
    private ServerSocketChannel server;
    public int port;

    public synchronized void start() {
        // A second call returns at once, so at most one socket and one acceptor thread exist.
        if (server != null) return;
        try {
            server = ServerSocketChannel.open();
            // Port 0 lets the system choose a free port; the real port is read back right after
            // binding.
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            port = server.socket().getLocalPort();
            Thread acceptor = new Thread(this::accept, "SpiderServer");
            // As a daemon thread, the acceptor does not keep the process alive.
            acceptor.setDaemon(true);
            acceptor.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loops while the channel is open; an IOException from accept ends the loop, and the error is
     * printed.
     */
    private void accept() {
        try {
            while (server.isOpen()) new ConnectionWorker(server.accept(), pool).dispatch();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
