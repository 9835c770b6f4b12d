// Stand-in for Media3's codec adapter over a MediaCodec and, as kind 4, the Python spider loader (no Python here: its spiders have no content).
package android.support.v4.media.session;

import android.content.Context;
import android.media.MediaCodec;

import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;

import java.util.concurrent.ConcurrentHashMap;

public class q implements G0.k_2 {

    public MediaCodec codec;
    public ConcurrentHashMap b;
    public Object c;
    public String d_2;

    public q(MediaCodec codec) {
        this.codec = codec;
    }

    public q(int kind) {
        this.b = new ConcurrentHashMap();
        this.c = new Loader();
    }

    public static class Loader {

        public Spider spider(Context context, String api) {
            return new SpiderNull();
        }
    }
}
