// Stand-in for Media3's ErrorStateDrmSession: a session that only holds its error.
package C0;

public class ErrorStateDrmSession extends DrmSession {

    public final DrmSessionException error;

    public ErrorStateDrmSession(DrmSessionException error) {
        super(null);
        this.error = error;
    }
}
