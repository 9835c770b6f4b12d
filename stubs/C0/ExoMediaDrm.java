// Stand-in for Media3's ExoMediaDrm.
package C0;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ExoMediaDrm {

    int getCryptoType();

    /**
     * Declares no checked exceptions, where Media3's declares NotProvisionedException and
     * DeniedByServerException.
     */
    byte[] provideKeyResponse(byte[] scope, byte[] response);

    Map queryKeyStatus(byte[] sessionId);

    KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    byte[] openSession() throws MediaDrmException;

    w0.CryptoConfig createCryptoConfig(byte[] sessionId);

    void closeSession(byte[] sessionId);

    void provideProvisionResponse(byte[] response);

    void setPlayerIdForSession(byte[] sessionId, y0.PlayerId playerId);

    ProvisionRequest getProvisionRequest();

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);

    void setOnEventListener(OnEventListener listener);

    void release();
}
