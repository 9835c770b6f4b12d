// Stand-in for Media3's RTSP response (status primary, headers secondary, body tertiary) and, on a client, its message sender (next CSeq primary, client tertiary).
package A0;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class RtspMessage {

    public int primary;
    public Object secondary;
    public Object tertiary;
    private J0.RtspRequest last;

    public RtspMessage(int a, Object b, Object c) {
        this.primary = a;
        this.secondary = b;
        this.tertiary = c;
    }

    // Sends OPTIONS to the uri.
    public void sendOptionsRequest(Uri uri, String sessionId) {
        send(new J0.RtspRequest(uri, 4, new B0.RtspHeadersBuilder(((J0.RtspClient) tertiary).userAgent, sessionId, 0).build(), ""));
    }

    // Sends the last request again, now with credentials.
    public void retryLastRequest() {
        send(last);
    }

    public void send(J0.RtspRequest request) {
        J0.RtspClient client = (J0.RtspClient) tertiary;
        int cseq = primary++;
        B0.RtspHeadersBuilder headers = new B0.RtspHeadersBuilder(client.userAgent, request.headers.get("Session"), cseq);
        // The headers are rebuilt with a fresh CSeq, and only Session and Transport are kept from
        // the request, unlike Media3, which sends the request's own headers unchanged.
        if (request.headers.get("Transport") != null) headers.add("Transport", request.headers.get("Transport"));
        if (client.authenticationInfo != null && client.userInfo != null) headers.add("Authorization", client.authenticationInfo.header(client.userInfo, request.uri, request.method));
        J0.RtspRequest sent = new J0.RtspRequest(request.uri, request.method, headers.build(), request.messageBody);
        J0.RtspClient.getPendingRequests(client).put(cseq, sent);
        last = sent;
        List<Object> lines = new ArrayList<>();
        lines.add(J0.RtspMessageUtil.toMethodString(request.method) + " " + request.uri + " RTSP/1.0");
        for (String name : headers.headers.keySet()) for (Object value : headers.headers.get(name)) lines.add(name + ": " + value);
        lines.add("");
        lines.add(request.messageBody);
        ImmutableList message = ImmutableList.copyOf(lines);
        J0.RtspClient.logMessage(client, message);
        client.messageChannel.send(message);
    }
}
