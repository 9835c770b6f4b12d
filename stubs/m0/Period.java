// Stand-in for Media3's Timeline.Period.
package m0;

public class Period {

    public Object uid;
    public long positionInWindowUs;
}
