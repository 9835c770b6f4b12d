// Stand-in for a Media3 media period callback.
package E0;

public interface MediaPeriodCallback {
}
