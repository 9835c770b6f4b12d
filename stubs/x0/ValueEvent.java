// Stand-in for a Media3 listener event carrying a value.
package x0;

public class ValueEvent {

    public final Object value;

    public ValueEvent(int kind, Object value) {
        this.value = value;
    }
}
