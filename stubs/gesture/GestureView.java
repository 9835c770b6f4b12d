// Stand-in for a view that takes gestures (a View).
package gesture;

public interface GestureView {
}
