// Stand-in for Media3's ExoMediaDrm.KeyRequest.
package C0;

public class KeyRequest {
}
