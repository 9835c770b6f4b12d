/*
 * Downloads the url's XML and turns each d element into an Item holding a time and the element's
 * text. The whole body is read into a string inside the response block, so the connection is
 * closed before parsing begins. Elements other than d are skipped.
 */
package P2;

import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import net.Http;

import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;

// The danmaku parser of a url: each <d p="time,…">text</d> is one item.
public final class DanmakuParser extends e5.BaseDanmakuParser {

    public final String url;

    public DanmakuParser(String url) {
        this.url = url;
    }

    @Override
    public List<Item> parse() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        try (Response response = Http.newCall(url).execute()) {
            parser.setInput(new StringReader(response.body().string()));
        }
        List<Item> items = new ArrayList<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG || !"d".equals(parser.getName())) continue;
            // The first comma-separated field of p is scaled by 1000 and truncated, so "12.5,1,25"
            // gives 12500.
            long time = (long) (Double.parseDouble(parser.getAttributeValue(null, "p").split(",")[0]) * 1000);
            items.add(new Item(time, parser.nextText()));
        }
        return items;
    }
}
