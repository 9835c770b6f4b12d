// Stand-in for Media3's RtspPlaybackException.
package A0;

import java.io.IOException;

public class c_2 extends IOException {

    public c_2(String message) {
        super(message);
    }

    public c_2(Throwable cause) {
        super(cause);
    }
}
