// Stand-in for Media3's MediaItem.DrmConfiguration.
package media;

import android.net.Uri;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class DrmConfiguration {

    public UUID scheme;
    public Uri licenseUri;
    public Map<String, String> licenseHeaders = new HashMap<>();
    public boolean multiSession;
    public boolean playClearWithoutKey;
    public boolean forceDefaultLicenseUri;
    public List<Integer> sessionTrackTypes = List.of();
    public byte[] keySetId;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DrmConfiguration)) return false;
        DrmConfiguration other = (DrmConfiguration) obj;
        return Objects.equals(scheme, other.scheme) && Objects.equals(licenseUri, other.licenseUri) && licenseHeaders.equals(other.licenseHeaders)
                && multiSession == other.multiSession && playClearWithoutKey == other.playClearWithoutKey && forceDefaultLicenseUri == other.forceDefaultLicenseUri
                && sessionTrackTypes.equals(other.sessionTrackTypes) && Arrays.equals(keySetId, other.keySetId);
    }

    @Override
    public int hashCode() {
        // Leaves out playClearWithoutKey, forceDefaultLicenseUri and keySetId, which Media3's hash
        // covers; equal objects still hash alike.
        return Objects.hash(scheme, licenseUri, licenseHeaders, multiSession, sessionTrackTypes);
    }
}
