/*
 * Runs RTSP message handling, a preacquired DRM session reference, seek-map and playback-info
 * updates, and renderer, surface and source events through DispatchTask, then checks the state
 * that each target records. The shared events list collects callback output in order, so any
 * assertion on it depends on what was appended earlier in the same test.
 */
package C0;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.HandlerThread;
import android.view.Surface;

import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    final List<Object> events = new ArrayList<>();
    /**
     * Stores the exception itself for an RtspUdpUnsupportedTransportException and only the message
     * otherwise, so the assertions can tell the two paths apart.
     */
    final J0.RtspClient client = new J0.RtspClient((message, cause) -> events.add(cause instanceof J0.RtspUdpUnsupportedTransportException ? cause : message), "ua", Uri.parse("rtsp://u:p@localhost/a"));
    final m4.MessageListener listener = new m4.MessageListener(client);

    void receive(String... lines) {
        new DispatchTask(listener, ImmutableList.copyOf(lines), 7).run();
    }

    @Test
    public void repliesAndServerRequests() {
        // A request sent by the server is answered with 405, echoing CSeq 5 and the client's user
        // agent.
        receive("OPTIONS rtsp://localhost/a RTSP/1.0", "CSeq: 5", "");
        assertEquals(List.of("RTSP/1.0 405 Method Not Allowed", "CSeq: 5", "User-Agent: ua", "", ""), client.messageChannel.sent.get(0));
        client.messageSender.sendOptionsRequest(client.uri, null);
        assertTrue(client.messageChannel.sent.get(1).contains("CSeq: 6"));
        receive("RTSP/1.0 200 OK", "CSeq: 6", "Public: OPTIONS, DESCRIBE, SETUP", "");
        // A repeated reply to CSeq 6 is not recorded a second time, so received keeps one entry.
        receive("RTSP/1.0 200 OK", "CSeq: 6", "");
        assertEquals(1, listener.received.size());
        assertEquals(List.of(4, 2, 10), ((B0.RtspHeadersBuilder) listener.received.get(0)).value);

        client.messageSender.sendOptionsRequest(client.uri, null);
        // A Basic challenge makes the client resend with the next CSeq and an Authorization
        // header. A second 401 without a challenge is reported as the method name and the status.
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 7", "WWW-Authenticate: Basic realm=\"r\"", "");
        assertTrue(client.messageChannel.sent.get(3).containsAll(List.of("CSeq: 8", "Authorization: Basic dTpw")));
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 8", "");
        assertEquals(List.of("OPTIONS 401"), events);

        client.messageSender.sendOptionsRequest(client.uri, null);
        // A 301 with a Location header re-sends OPTIONS to the new URI, while the 302 below has no
        // Location and reports an error message instead.
        receive("RTSP/1.0 301 Moved", "CSeq: 9", "Location: rtsp://localhost/b", "");
        assertEquals("OPTIONS rtsp://localhost/b RTSP/1.0", client.messageChannel.sent.get(5).get(0));
        receive("RTSP/1.0 302 Moved", "CSeq: 10", "");
        assertEquals("Redirection without new location.", events.get(1));

        client.messageSender.send(new J0.RtspRequest(client.uri, 10, new B0.RtspHeadersBuilder(16).add("Transport", "RTP/AVP").build(), ""));
        // A 461 answer to the request carrying a Transport header arrives as the exception, and
        // its message names SETUP.
        receive("RTSP/1.0 461 Unsupported Transport", "CSeq: 11", "");
        assertEquals("SETUP 461", ((J0.RtspUdpUnsupportedTransportException) events.get(2)).getMessage());
    }

    @Test
    public void preacquiredDrmSession() {
        var thread = new HandlerThread("p");
        thread.start();
        var owner = new DefaultDrmSessionManager();
        var format = new m0.Format(new Object());
        var reference = new PreacquiredSessionReference(owner, new EventDispatcher());
        // Before prepare supplies a looper, the acquire task leaves the reference without a
        // session.
        new DispatchTask(reference, format, 0).run();
        assertNull(reference.session);
        owner.prepare(thread.getLooper());
        owner.playbackHandler.post(new DispatchTask(reference, format, 0));
        // The posted task takes effect only once the looper idles. It then binds the manager's
        // first session and registers the reference.
        shadowOf(thread.getLooper()).idle();
        assertSame(owner.sessions.get(0), reference.session);
        assertTrue(owner.preacquiredSessionReferences.contains(reference));
        reference.release();
        shadowOf(thread.getLooper()).idle();
        // Once the release has been processed, acquiring again creates nothing, so both
        // collections end empty.
        new DispatchTask(reference, format, 0).run();
        assertTrue(owner.sessions.isEmpty());
        assertTrue(owner.preacquiredSessionReferences.isEmpty());
        thread.quit();
    }

    @Test
    public void seekMapAndPlaybackInfo() {
        var period = new N0.ProgressiveMediaPeriod((duration, seekable, live) -> events.addAll(List.of(duration, seekable, live)));
        new DispatchTask(period, new V0.SeekMap(10_000_000L, true), 8).run();
        // The large negative duration is not reported. The callback repeats the earlier
        // 10_000_000, with seekable false and the third flag now true.
        new DispatchTask(period, new V0.SeekMap(-9223372036854775807L, false), 8).run();
        assertEquals(List.of(10_000_000L, true, false, 10_000_000L, false, true), events);

        var player = new x0.ExoPlayerImpl();
        player.playbackInfo = new x0.PlaybackInfo(new m0.Timeline(), new N0.MediaPeriodId("old", -1), 0, 0);
        player.mediaSourceHolderSnapshots.add(new x0.MediaSourceHolderSnapshot());
        // Two acknowledgements are pending and each update carries one, so the first dispatch
        // publishes nothing.
        player.pendingOperationAcks = 2;
        var child = new m0.Timeline();
        child.periodOffsets.put("p", 2_000_000L);
        var update = new x0.PlaybackInfoUpdate();
        update.playbackInfo = new x0.PlaybackInfo(new x0.PlaylistTimeline(child), new N0.MediaPeriodId("p", -1), 500_000L, 500_000L);
        update.operationAcks = 1;
        update.positionDiscontinuity = true;
        update.discontinuityReason = 1;
        new DispatchTask(player, update, 99).run();
        assertTrue(player.updates.isEmpty());
        // The published update still reports a discontinuity with reason 1, so the flag from the
        // held-back update carries over after this reset.
        update.positionDiscontinuity = false;
        new DispatchTask(player, update, 99).run();
        // The period offset of 2_000_000 plus the position of 500_000 gives the reported
        // 2_500_000.
        assertEquals(List.of(update.playbackInfo, true, 1, 2_500_000L), Arrays.asList(player.updates.get(0)));
    }

    @Test
    public void rendererAndSourceEvents() {
        var player = new x0.ExoPlayerImpl();
        var listener = new T0.RendererEventListener(new x0.ComponentListener(player));
        var size = new m0.VideoSize(1920, 1080);
        // The size is stored on the player, and its listeners receive event id 25.
        new DispatchTask(listener, size, 9).run();
        assertSame(size, player.videoSize);
        assertEquals(25, player.listeners.sent.get(0)[0]);
        var error = new Exception();
        new DispatchTask(listener, error, 10).run();
        new DispatchTask(listener, "c2", 11).run();
        assertEquals(1030, player.analyticsCollector.sent.get(0)[0]);
        assertSame(error, ((A0.ExceptionEvent) player.analyticsCollector.sent.get(0)[1]).exception);
        assertEquals(1019, player.analyticsCollector.sent.get(1)[0]);

        var view = new U0.SphericalGLSurfaceView();
        Surface old = view.surface = new Surface(new SurfaceTexture(1));
        // Records whether the old surface is still valid at the moment the new one is handed over.
        view.videoSurfaceListeners.add(new x0.ComponentListener(new x0.ExoPlayerImpl() {
            @Override
            public void setVideoOutput(Surface surface) {
                events.add(old.isValid());
                super.setVideoOutput(surface);
            }
        }));
        // Listeners receive the new surface before the old one is released. That is why events
        // gets true while old ends invalid.
        new DispatchTask(view, new SurfaceTexture(2), 12).run();
        assertFalse(old.isValid());
        assertTrue(view.videoSurfaceListeners.get(0).player.surface.isValid());

        new app.ui.TaskRunnable(new app.multi.EventSource(3), (app.source.SourceListener) (index, id, data) -> events.add(index), null, null, 1).run();
        assertEquals(List.of(true, 3), events);
    }
}
