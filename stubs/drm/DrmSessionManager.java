// Stand-in for Media3's DefaultDrmSessionManager: the settings a DRM configuration builds.
package drm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import policy.RetryPolicy;

public class DrmSessionManager extends DrmManager {

    public final UUID uuid;
    public final HttpDrmCallback callback;
    public final HashMap keyRequestParameters;
    public final boolean multiSession;
    public final int[] useDrmSessionsForClearContentTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final RetryPolicy retryPolicy;
    public final long sessionKeepaliveMs;
    public final List sessions = new ArrayList();
    public int mode;
    public byte[] offlineKeySetId;

    /**
     * Only stores the settings; Media3's DefaultDrmSessionManager also opens, keys and releases
     * sessions from them.
     */
    public DrmSessionManager(UUID uuid, HttpDrmCallback callback, HashMap keyRequestParameters, boolean multiSession, int[] trackTypes, boolean playClearSamplesWithoutKeys, RetryPolicy retryPolicy, long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.useDrmSessionsForClearContentTrackTypes = trackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.retryPolicy = retryPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
