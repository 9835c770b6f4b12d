// Stand-in for Media3's DefaultLoadErrorHandlingPolicy.
package policy;

public class RetryPolicy {

    public final boolean retryForever;

    public RetryPolicy(boolean retryForever) {
        this.retryForever = retryForever;
    }
}
