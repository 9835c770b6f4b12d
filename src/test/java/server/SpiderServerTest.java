/*
 * Checks the local HTTP server and its worker thread pool over real loopback sockets. One test
 * loads a spider script whose proxy function returns status, content type and body, then checks
 * the raw reply. One drives a ConnectionWorker first through a request cut short by end of stream
 * and then through a 404, with both workers on one pool. One times how an idle pool shrinks back
 * to no threads.
 */
package server;

import static app.network.NetworkAvailableCallbackTest.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.dispatch.Connection;
import app.dispatch.ConnectionWorker;
import app.spider.SpiderLoaderTest;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.ServerSocketChannel;
import java.util.concurrent.CountDownLatch;

import config.Configs;
import threadpool.ThreadWorker;

@RunWith(RobolectricTestRunner.class)
public class SpiderServerTest {

    @Test
    public void proxiesToJsSpider() throws Exception {
        // The script's proxy returns [status, content type, body], so id=7 in the query should
        // come back as status 206 with body hi 7, as the final assertion spells out.
        String api = SpiderLoaderTest.js("server.js", "function proxy(p) { return [206, 'text/plain', 'hi ' + p.id]; }");
        Configs.spiders.loadSpider("server", api, "", null);
        Configs.spiders.setSpiderParams("server", api, null);
        Socket socket = new Socket(InetAddress.getLoopbackAddress(), SpiderServer.INSTANCE.port);
        socket.getOutputStream().write("GET /proxy?do=js&id=7 HTTP/1.1\r\n\r\n".getBytes());
        // readAllBytes returns only at end of stream, so this line relies on the server closing
        // the socket after its reply.
        String reply = new String(socket.getInputStream().readAllBytes());
        socket.close();
        assertTrue(reply.startsWith("HTTP/1.1 206 OK\r\n") && reply.endsWith("\r\n\r\nhi 7"));
    }

    @Test
    public void endsOnEofAndHandsOverConnection() throws Exception {
        ThreadWorker pool = new ThreadWorker(1, 2, 60000);
        ServerSocketChannel server = ServerSocketChannel.open().bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Socket client = new Socket(InetAddress.getLoopbackAddress(), server.socket().getLocalPort());
        ConnectionWorker early = new ConnectionWorker(server.accept(), pool);
        // A request line with no terminator, followed by a close, makes the worker hit end of
        // stream before it has a full request.
        client.getOutputStream().write("GET /pro".getBytes());
        client.close();
        early.dispatch();
        // The test waits until every started thread is idle as well as the channel being closed,
        // so the worker's task has ended before undispatch and the log are checked.
        await(() -> !early.channel.isOpen() && pool.idleThreads.get() == pool.startedThreads.get());
        assertFalse(early.undispatch());
        assertTrue(ShadowLog.getLogsForTag("ConnectionWorker").stream().anyMatch(log -> log.msg.equals("EOF")));
        client = new Socket(InetAddress.getLoopbackAddress(), server.socket().getLocalPort());
        ConnectionWorker worker = new ConnectionWorker(server.accept(), pool);
        // handle returns a plain Connection, so the class check near the end passes only if the
        // worker has replaced this anonymous connection with a plain one like it.
        worker.connection = new Connection(worker) {
            @Override
            public Object handle() {
                return new Connection(endPoint);
            }
        };
        client.getOutputStream().write("GET /none HTTP/1.1\r\n\r\n".getBytes());
        worker.dispatch();
        // The unknown path /none must give a 404 status line; this read also ends only when the
        // server closes the socket.
        assertTrue(new String(client.getInputStream().readAllBytes()).startsWith("HTTP/1.1 404 Not Found"));
        client.close();
        // This wait makes sure worker.connection is read only after the worker has finished the
        // request.
        await(() -> pool.idleThreads.get() == pool.startedThreads.get());
        assertSame(Connection.class, worker.connection.getClass());
        pool.stop();
        server.close();
    }

    @Test
    public void retiresOneThreadPerIdlePeriod() throws Exception {
        ThreadWorker pool = new ThreadWorker(0, 3, 200);
        CountDownLatch gate = new CountDownLatch(1);
        for (int i = 0; i < 3; i++) pool.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException ignored) {
            }
        });
        // Each task blocks on the gate, so each of the three execute calls must have started its
        // own thread.
        assertTrue(pool.startedThreads.get() == 3);
        long start = System.currentTimeMillis();
        gate.countDown();
        await(() -> pool.startedThreads.get() == 0 && pool.idleThreads.get() == 0);
        // The test requires at least 400 ms, twice the 200 given to the pool, between opening the
        // gate and both counters reaching zero.
        assertTrue(System.currentTimeMillis() - start >= 400);
    }
}
