// Stand-in for Media3's ErrorStateDrmSession: a session that only holds its error.
package C0;

public class x_2 extends l_2 {

    public final k_2 error;

    public x_2(k_2 error) {
        super(null);
        this.error = error;
    }
}
