// Stand-in for Media3's RtspPlaybackException.
package A0;

import java.io.IOException;

public class RtspPlaybackException extends IOException {

    public RtspPlaybackException(String message) {
        super(message);
    }

    public RtspPlaybackException(Throwable cause) {
        super(cause);
    }
}
