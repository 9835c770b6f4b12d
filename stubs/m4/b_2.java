// Stand-in for Media3's RTSP message listener of a client (c), and for the DESCRIBE and PLAY replies it is handed (a, b).
package m4;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    public final Object a;
    public final Object b;
    public final Object c;
    public final List<Object> received = new ArrayList<>();

    public b_2(Object client) {
        this.a = null;
        this.b = null;
        this.c = client;
    }

    public b_2(J0.n_2 headers, J0.F_2 description, int kind) {
        this.a = headers;
        this.b = description;
        this.c = null;
    }

    public b_2(J0.B_2 timing, ImmutableList trackTimings) {
        this.a = timing;
        this.b = trackTimings;
        this.c = null;
    }

    public void z(b_2 describe) {
        received.add(describe);
    }

    public void A(B0.u_2 options) {
        received.add(options);
    }

    public void B() {
        received.add("PAUSE");
    }

    public void E(b_2 play) {
        received.add(play);
    }

    public void G(B0.u_2 setup) {
        received.add(setup);
    }
}
