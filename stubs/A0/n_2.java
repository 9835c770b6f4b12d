// Stand-in for Media3's RTSP response (status a, headers b, body c) and, on a client, its message sender (next CSeq a, client c).
package A0;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class n_2 {

    public int a;
    public Object b;
    public Object c;
    private J0.A_2 last;

    public n_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // Sends OPTIONS to the uri.
    public void G(Uri uri, String sessionId) {
        send(new J0.A_2(uri, 4, new B0.u_2(((J0.m_2) c).c, sessionId, 0).I(), ""));
    }

    // Sends the last request again, now with credentials.
    public void F() {
        send(last);
    }

    public void send(J0.A_2 request) {
        J0.m_2 client = (J0.m_2) c;
        int cseq = a++;
        B0.u_2 headers = new B0.u_2(client.c, request.c.c("Session"), cseq);
        if (request.c.c("Transport") != null) headers.add("Transport", request.c.c("Transport"));
        if (client.o != null && client.k != null) headers.add("Authorization", client.o.header(client.k, request.a, request.b));
        J0.A_2 sent = new J0.A_2(request.a, request.b, headers.I(), request.d);
        J0.m_2.e(client).put(cseq, sent);
        last = sent;
        List<Object> lines = new ArrayList<>();
        lines.add(J0.z_2.h(request.b) + " " + request.a + " RTSP/1.0");
        for (String name : headers.headers.keySet()) for (Object value : headers.headers.get(name)) lines.add(name + ": " + value);
        lines.add("");
        lines.add(request.d);
        ImmutableList message = ImmutableList.copyOf(lines);
        J0.m_2.f(client, message);
        client.j.b(message);
    }
}
