// Stand-in for Media3's PlayerId.
package y0;

public class PlayerId {
}
