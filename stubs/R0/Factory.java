// Stand-in for a Media3 factory of a new value.
package R0;

public interface Factory {

    Object create();
}
