// Stand-in for Media3's DrmSession.DrmSessionException.
package C0;

import java.io.IOException;

public class DrmSessionException extends IOException {

    public final int errorCode;

    public DrmSessionException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
