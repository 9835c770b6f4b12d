// Stand-in for Media3's ExoMediaDrm.
package C0;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface A_2 {

    int A();

    byte[] u(byte[] scope, byte[] response);

    Map d(byte[] sessionId);

    y_2 z(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    void r(byte[] sessionId, byte[] keySetId);

    byte[] m() throws MediaDrmException;

    w0.b_2 l(byte[] sessionId);

    void s(byte[] sessionId);

    void y(byte[] response);

    void t(byte[] sessionId, y0.v_2 playerId);

    z_2 i();

    boolean E(String mimeType, byte[] sessionId);

    void n(e_2 listener);

    void release();
}
