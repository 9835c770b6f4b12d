// Stand-in for DanmakuFlameMaster's BaseDanmakuParser: gives the items of a source and holds its timer.
package e5;

import java.util.List;

public abstract class BaseDanmakuParser {

    public Object timer;

    public abstract List<Item> parse() throws Exception;

    public static class Item {

        public final long timeMs;
        public final String text;

        public Item(long timeMs, String text) {
            this.timeMs = timeMs;
            this.text = text;
        }
    }
}
