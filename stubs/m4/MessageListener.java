// Stand-in for Media3's RTSP message listener of a client, and for the DESCRIBE and PLAY replies it is handed (primary, secondary).
package m4;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class MessageListener {

    public final Object primary;
    public final Object secondary;
    public final Object client;
    public final List<Object> received = new ArrayList<>();

    public MessageListener(Object client) {
        this.primary = null;
        this.secondary = null;
        this.client = client;
    }

    public MessageListener(J0.RtspHeaders headers, J0.SessionDescription description, int kind) {
        this.primary = headers;
        this.secondary = description;
        this.client = null;
    }

    public MessageListener(J0.RtspSessionTiming timing, ImmutableList trackTimings) {
        this.primary = timing;
        this.secondary = trackTimings;
        this.client = null;
    }

    public void onDescribeResponse(MessageListener describe) {
        received.add(describe);
    }

    public void onOptionsResponse(B0.RtspHeadersBuilder options) {
        received.add(options);
    }

    public void onPauseResponse() {
        received.add("PAUSE");
    }

    public void onPlayResponse(MessageListener play) {
        received.add(play);
    }

    public void onSetupResponse(B0.RtspHeadersBuilder setup) {
        received.add(setup);
    }
}
