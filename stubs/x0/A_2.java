// Stand-in for Media3's MediaSourceHolderSnapshot; b is its timeline.
package x0;

public class A_2 {

    public m0.X_2 b;
}
