// Stand-in for a Media3 analytics event carrying an exception.
package A0;

public class d {

    public final Exception exception;

    public d(y0.a_2 eventTime, Exception exception, int kind) {
        this.exception = exception;
    }
}
