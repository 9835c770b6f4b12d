// Stand-in for Media3's ExoMediaDrm.OnEventListener.
package C0;

public interface OnEventListener {
}
