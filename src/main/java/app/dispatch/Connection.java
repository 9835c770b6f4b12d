/*
 * Serves one request on an accepted socket. handle reads bytes until the blank line that ends the
 * headers and takes the path and query from the request line. It passes the query to the spider
 * proxy only when the path is /proxy. The reply carries a content length and closes the channel
 * afterwards, so each connection carries a single exchange.
 */
package app.dispatch;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import config.Configs;
import error.EofException;

// Reads one HTTP request from its end point and writes the spider's reply, or 404.
public class Connection {

    public final ConnectionWorker endPoint;

    public Connection(ConnectionWorker endPoint) {
        this.endPoint = endPoint;
    }

    public Object handle() throws IOException {
        InputStream in = Channels.newInputStream(endPoint.channel);
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        // Reads one byte at a time and decodes the whole head again on each pass, so no byte past
        // the blank line is taken from the channel.
        while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
            int b = in.read();
            if (b == -1) {
                endPoint.channel.socket().shutdownInput();
                throw new EofException();
            }
            head.write(b);
        }
        // The second space-separated token is the request target; the host prefix lets Uri parse a
        // bare target such as /proxy?a=1.
        Uri uri = Uri.parse("http://localhost" + head.toString("ISO-8859-1").split(" ")[1]);
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
        Object[] result = "/proxy".equals(uri.getPath()) ? Configs.spiders.proxyLocal2(params) : null;
        // result[0] is the status code, result[1] the content type and result[2] the body: bytes
        // are sent as they are and anything else as UTF-8 text. No result gives an empty
        // text/plain 404.
        byte[] body = result == null ? new byte[0] : result[2] instanceof byte[] ? (byte[]) result[2] : String.valueOf(result[2]).getBytes(StandardCharsets.UTF_8);
        String status = result == null ? "404 Not Found" : result[0] + " OK";
        String type = result == null ? "text/plain" : String.valueOf(result[1]);
        OutputStream out = Channels.newOutputStream(endPoint.channel);
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        endPoint.close();
        return this;
    }

    public void onInputShutdown() throws IOException {
        endPoint.close();
    }
}
