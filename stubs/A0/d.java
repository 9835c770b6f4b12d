// Stand-in for a Media3 analytics event carrying an exception.
package A0;

public class d {

    public final y0.a_2 eventTime;
    public final Exception exception;
    public final int kind;

    public d(y0.a_2 eventTime, Exception exception, int kind) {
        this.eventTime = eventTime;
        this.exception = exception;
        this.kind = kind;
    }
}
