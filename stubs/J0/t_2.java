// Stand-in for Media3's RtspUdpUnsupportedTransportException.
package J0;

public class t_2 extends A0.c_2 {

    public t_2(String message) {
        super(message);
    }
}
