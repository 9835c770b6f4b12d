// Stand-in for Media3's RtspClient: its pending requests by CSeq, the sender (h_2), the channel that records what it sends (j) and the session listener (a).
package J0;

import android.net.Uri;
import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class m_2 {

    public interface Listener {

        void O(String message, Throwable cause);
    }

    public final Listener a;
    public final String c;
    public final A0.n_2 h_2;
    public final Channel j = new Channel();
    public final List<List<?>> log = new ArrayList<>();
    private final SparseArray<A_2> pending = new SparseArray<>();
    public Uri i;
    public String k;
    public String l;
    public z_2.Auth o;
    public int p = -1;
    public boolean r;

    public m_2(Listener listener, String userAgent, Uri uri) {
        this.a = listener;
        this.c = userAgent;
        this.i = z_2.f(uri);
        this.k = z_2.d(uri);
        this.h_2 = new A0.n_2(1, null, this);
    }

    public static A0.n_2 a(m_2 client) {
        return client.h_2;
    }

    public static Uri b(m_2 client) {
        return client.i;
    }

    public static void d(m_2 client, IOException error) {
        client.a.O(error.getMessage(), error);
    }

    public static SparseArray<A_2> e(m_2 client) {
        return client.pending;
    }

    // Logs a message received or sent.
    public static void f(m_2 client, List<?> lines) {
        client.log.add(lines);
    }

    public static class Channel {

        public final List<List<?>> sent = new ArrayList<>();

        public void b(List<?> message) {
            sent.add(message);
        }
    }
}
