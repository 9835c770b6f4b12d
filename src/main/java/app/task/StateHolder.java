/*
 * Pairs a boolean state with a listener of any type.
 */
package app.task;

public final class StateHolder {

    public boolean state;
    public Object listener;

    public StateHolder(boolean state, Object listener) {
        this.state = state;
        this.listener = listener;
    }
}
