// Stand-in for a Media3 analytics event carrying an exception.
package A0;

public class ExceptionEvent {

    public final Exception exception;

    public ExceptionEvent(y0.EventTime eventTime, Exception exception, int kind) {
        this.exception = exception;
    }
}
