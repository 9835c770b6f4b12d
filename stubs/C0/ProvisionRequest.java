// Stand-in for Media3's ExoMediaDrm.ProvisionRequest.
package C0;

public class ProvisionRequest {
}
