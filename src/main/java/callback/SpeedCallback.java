/*
 * Receives a new speed value as a float.
 */
package callback;

public interface SpeedCallback {

    void setSpeed(float speed);
}
