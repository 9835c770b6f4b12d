// Stand-in for Media3's DrmSession: counted references; the last release removes it from its manager.
package C0;

public class DrmSession {

    public final DefaultDrmSessionManager owner;
    public int references = 1;

    public DrmSession(DefaultDrmSessionManager owner) {
        this.owner = owner;
    }

    public void release(EventDispatcher eventDispatcher) {
        if (--references == 0 && owner != null) owner.sessions.remove(this);
    }
}
