// Stand-in for a Media3 analytics event carrying a text.
package y0;

public class TextEvent {

    public final EventTime eventTime;
    public final String text;

    public TextEvent(EventTime eventTime, String text, int kind) {
        this.eventTime = eventTime;
        this.text = text;
    }
}
