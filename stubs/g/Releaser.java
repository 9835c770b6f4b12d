// Stand-in for a releaser (a lock or counter that a finished task gives back).
package g;

public class Releaser {

    public int releases;

    public void release() {
        releases++;
    }
}
