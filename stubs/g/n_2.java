// Stand-in for a releaser (a lock or counter that a finished task gives back).
package g;

public class n_2 {

    public int releases;

    public void a() {
        releases++;
    }
}
