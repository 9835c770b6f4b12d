// Stand-in for Media3's codec adapter over a MediaCodec and, as kind 4, the Python spider loader (no Python here: its spiders have no content).
package android.support.v4.media.session;

import android.content.Context;
import android.media.MediaCodec;

import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;

import java.util.concurrent.ConcurrentHashMap;

public class PythonLoader implements G0.MediaCodecAdapter {

    public MediaCodec codec;
    public ConcurrentHashMap spiders;
    public Object loader;
    public String recent;

    public PythonLoader(MediaCodec codec) {
        this.codec = codec;
    }

    public PythonLoader(int kind) {
        this.spiders = new ConcurrentHashMap();
        this.loader = new Loader();
    }

    public static class Loader {

        public Spider spider(Context context, String api) {
            return new SpiderNull();
        }
    }
}
