// Stand-in for Media3's ForwardingSeekMap that keeps the period's known duration.
package N0;

public class Q_2 extends V0.B_2 {

    private final V_2 period;
    private final V0.B_2 seekMap;

    public Q_2(V_2 period, V0.B_2 seekMap) {
        super(seekMap.k(), seekMap.f());
        this.period = period;
        this.seekMap = seekMap;
    }

    @Override
    public long k() {
        return period.H;
    }

    @Override
    public boolean f() {
        return seekMap.f();
    }
}
