// Stand-in for AndroidX BackEventCompat callbacks: told of a back gesture.
package back;

public interface BackCallback {
}
