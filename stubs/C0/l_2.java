// Stand-in for Media3's DrmSession: counted references; the last release removes it from its manager.
package C0;

public class l_2 {

    public final i_2 owner;
    public int references = 1;

    public l_2(i_2 owner) {
        this.owner = owner;
    }

    public void release(q eventDispatcher) {
        if (--references == 0 && owner != null) owner.sessions.remove(this);
    }
}
