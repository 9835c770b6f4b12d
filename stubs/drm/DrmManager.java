// Stand-in for Media3's DrmSessionManager; DISABLED serves content without DRM.
package drm;

public class DrmManager {

    public static final DrmManager DISABLED = new DrmManager();
}
