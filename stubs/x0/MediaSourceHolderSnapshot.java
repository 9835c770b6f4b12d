// Stand-in for Media3's MediaSourceHolderSnapshot.
package x0;

public class MediaSourceHolderSnapshot {

    public m0.Timeline timeline;
}
