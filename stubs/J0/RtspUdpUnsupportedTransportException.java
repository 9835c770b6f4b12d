// Stand-in for Media3's RtspUdpUnsupportedTransportException.
package J0;

public class RtspUdpUnsupportedTransportException extends A0.RtspPlaybackException {

    public RtspUdpUnsupportedTransportException(String message) {
        super(message);
    }
}
