// Stand-in for Media3's RtspClient: its pending requests by CSeq, the message sender, the channel that records what it sends and the session listener.
package J0;

import android.net.Uri;
import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RtspClient {

    public interface Listener {

        void onSessionError(String message, Throwable cause);
    }

    public final Listener listener;
    public final String userAgent;
    public final A0.RtspMessage messageSender;
    public final Channel messageChannel = new Channel();
    public final List<List<?>> log = new ArrayList<>();
    private final SparseArray<RtspRequest> pending = new SparseArray<>();
    public Uri uri;
    public String userInfo;
    public String sessionId;
    public RtspMessageUtil.Auth authenticationInfo;
    public int state = -1;
    public boolean receivedAuthorizationRequest;

    public RtspClient(Listener listener, String userAgent, Uri uri) {
        this.listener = listener;
        this.userAgent = userAgent;
        this.uri = RtspMessageUtil.removeUserInfo(uri);
        this.userInfo = RtspMessageUtil.getUserInfo(uri);
        this.messageSender = new A0.RtspMessage(1, null, this);
    }

    public static A0.RtspMessage getMessageSender(RtspClient client) {
        return client.messageSender;
    }

    public static Uri getUri(RtspClient client) {
        return client.uri;
    }

    public static void dispatchRtspError(RtspClient client, IOException error) {
        client.listener.onSessionError(error.getMessage(), error);
    }

    public static SparseArray<RtspRequest> getPendingRequests(RtspClient client) {
        return client.pending;
    }

    // Logs a message received or sent.
    public static void logMessage(RtspClient client, List<?> lines) {
        // Always kept in log; Media3 writes it to the debug log only when that is enabled.
        client.log.add(lines);
    }

    public static class Channel {

        public final List<List<?>> sent = new ArrayList<>();

        /**
         * Only records the message, whereas Media3's RtspMessageChannel writes it to the socket on
         * a sender thread.
         */
        public void send(List<?> message) {
            sent.add(message);
        }
    }
}
