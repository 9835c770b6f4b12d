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
    final J0.m_2 client = new J0.m_2((message, cause) -> events.add(cause instanceof J0.t_2 ? cause : message), "ua", Uri.parse("rtsp://u:p@localhost/a"));
    final m4.b_2 listener = new m4.b_2(client);

    void receive(String... lines) {
        new DispatchTask(listener, ImmutableList.copyOf(lines), 7).run();
    }

    @Test
    public void repliesAndServerRequests() {
        receive("OPTIONS rtsp://localhost/a RTSP/1.0", "CSeq: 5", "");
        assertEquals(List.of("RTSP/1.0 405 Method Not Allowed", "CSeq: 5", "User-Agent: ua", "", ""), client.j.sent.get(0));
        client.h_2.G(client.i, null);
        assertTrue(client.j.sent.get(1).contains("CSeq: 6"));
        receive("RTSP/1.0 200 OK", "CSeq: 6", "Public: OPTIONS, DESCRIBE, SETUP", "");
        receive("RTSP/1.0 200 OK", "CSeq: 6", "");
        assertEquals(1, listener.received.size());
        assertEquals(List.of(4, 2, 10), ((B0.u_2) listener.received.get(0)).a);

        client.h_2.G(client.i, null);
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 7", "WWW-Authenticate: Basic realm=\"r\"", "");
        assertTrue(client.j.sent.get(3).containsAll(List.of("CSeq: 8", "Authorization: Basic dTpw")));
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 8", "");
        assertEquals(List.of("OPTIONS 401"), events);

        client.h_2.G(client.i, null);
        receive("RTSP/1.0 301 Moved", "CSeq: 9", "Location: rtsp://localhost/b", "");
        assertEquals("OPTIONS rtsp://localhost/b RTSP/1.0", client.j.sent.get(5).get(0));
        receive("RTSP/1.0 302 Moved", "CSeq: 10", "");
        assertEquals("Redirection without new location.", events.get(1));

        client.h_2.send(new J0.A_2(client.i, 10, new B0.u_2(16).add("Transport", "RTP/AVP").I(), ""));
        receive("RTSP/1.0 461 Unsupported Transport", "CSeq: 11", "");
        assertEquals("SETUP 461", ((J0.t_2) events.get(2)).getMessage());
    }

    @Test
    public void preacquiredDrmSession() {
        var thread = new HandlerThread("p");
        thread.start();
        var owner = new i_2();
        var format = new m0.p_2(new Object());
        var reference = new PreacquiredSessionReference(owner, new q());
        new DispatchTask(reference, format, 0).run();
        assertNull(reference.session);
        owner.prepare(thread.getLooper());
        owner.t.post(new DispatchTask(reference, format, 0));
        shadowOf(thread.getLooper()).idle();
        assertSame(owner.sessions.get(0), reference.session);
        assertTrue(owner.m.contains(reference));
        reference.release();
        shadowOf(thread.getLooper()).idle();
        new DispatchTask(reference, format, 0).run();
        assertTrue(owner.sessions.isEmpty());
        assertTrue(owner.m.isEmpty());
        thread.quit();
    }

    @Test
    public void seekMapAndPlaybackInfo() {
        var period = new N0.V_2((duration, seekable, live) -> events.addAll(List.of(duration, seekable, live)));
        new DispatchTask(period, new V0.B_2(10_000_000L, true), 8).run();
        new DispatchTask(period, new V0.B_2(-9223372036854775807L, false), 8).run();
        assertEquals(List.of(10_000_000L, true, false, 10_000_000L, false, true), events);

        var player = new x0.B_2();
        player.h0 = new x0.X_2(new m0.X_2(), new N0.G_2("old", -1), 0, 0);
        player.o.add(new x0.A_2());
        player.G = 2;
        var child = new m0.X_2();
        child.periodOffsets.put("p", 2_000_000L);
        var update = new x0.F_2();
        update.b = new x0.X_2(new x0.a0_2(child), new N0.G_2("p", -1), 500_000L, 500_000L);
        update.c = 1;
        update.d = true;
        update.e = 1;
        new DispatchTask(player, update, 99).run();
        assertTrue(player.updates.isEmpty());
        update.d = false;
        new DispatchTask(player, update, 99).run();
        assertEquals(List.of(update.b, true, 1, 2_500_000L), Arrays.asList(player.updates.get(0)));
    }

    @Test
    public void rendererAndSourceEvents() {
        var player = new x0.B_2();
        var listener = new T0.E_2(new x0.y_2(player));
        var size = new m0.h0_2(1920, 1080);
        new DispatchTask(listener, size, 9).run();
        assertSame(size, player.f0);
        assertEquals(25, player.l.sent.get(0)[0]);
        var error = new Exception();
        new DispatchTask(listener, error, 10).run();
        new DispatchTask(listener, "c2", 11).run();
        assertEquals(1030, player.r.sent.get(0)[0]);
        assertSame(error, ((A0.d) player.r.sent.get(0)[1]).exception);
        assertEquals(1019, player.r.sent.get(1)[0]);

        var view = new U0.k_2();
        Surface old = view.h = new Surface(new SurfaceTexture(1));
        view.a.add(new x0.y_2(new x0.B_2() {
            @Override
            public void S(Surface surface) {
                events.add(old.isValid());
                super.S(surface);
            }
        }));
        new DispatchTask(view, new SurfaceTexture(2), 12).run();
        assertFalse(old.isValid());
        assertTrue(view.a.get(0).a.surface.isValid());

        new app.ui.TaskRunnable(new app.multi.EventSource(3), (app.source.SourceListener) (index, id, data) -> events.add(index), null, null, 1).run();
        assertEquals(List.of(true, 3), events);
    }
}
