// Stand-in for a Media3 analytics event carrying a text.
package y0;

public class f_2 {

    public final a_2 eventTime;
    public final String text;

    public f_2(a_2 eventTime, String text, int kind) {
        this.eventTime = eventTime;
        this.text = text;
    }
}
