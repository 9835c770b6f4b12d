// Stand-in for Media3's DrmSession.DrmSessionException.
package C0;

import java.io.IOException;

public class k_2 extends IOException {

    public final int errorCode;

    public k_2(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
