/*
 * Checks that a JS spider is created once per site key and that proxyLocal2 reaches the instance
 * for the right key. js writes a script into storage and returns its path, and params turns
 * alternating key/value arguments into a map. The test writes config.json, refreshes Configs.vod,
 * then proxies with and without siteKey; index 2 of each result is the body the script returned.
 */
package app.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;
import com.github.catvod.utils.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import config.Configs;

@RunWith(RobolectricTestRunner.class)
public class SpiderLoaderTest {

    public static String js(String name, String script) throws Exception {
        File file = Storage.file(name);
        Files.write(file.toPath(), script.getBytes());
        return file.getAbsolutePath();
    }

    static Map<String, String> params(String... kv) {
        Map<String, String> map = new HashMap<>();
        // Arguments are read in pairs; an odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    @Test
    public void loadsOncePerKeyAndProxies() throws Exception {
        // init keeps the site's ext and proxy answers ext + ':' + id, so each result shows which
        // site's instance answered.
        String api = js("s.js", "var ext; function init(e) { ext = e; } function proxy(p) { return [200, 'text/plain', ext + ':' + p.id]; }");
        String site = "{'key':'%s','api':'" + api + "','ext':'%s'}";
        // kb is both a site (ext B) and a live (ext LB), while kc is only a live (LC); the
        // assertions expect B for kb and LC for kc.
        String config = "{'sites':[" + String.format(site, "ka", "A") + "," + String.format(site, "kb", "B") + "],'lives':[" + String.format(site, "kb", "LB") + "," + String.format(site, "kc", "LC") + "]}";
        Files.write(Storage.file("config.json").toPath(), config.getBytes());
        Configs.vod.refresh();
        Spider spider = Configs.vod.getSite("ka").spider();
        assertTrue(spider instanceof com.fongmi.quickjs.crawler.Spider);
        // A second spider() call for ka must return the same instance, not load the script again.
        assertSame(spider, Configs.vod.getSite("ka").spider());
        // A call without siteKey goes to ka here, and goes to kb once setSpiderParams has named
        // kb.
        assertEquals("A:1", Configs.spiders.proxyLocal2(params("do", "js", "id", "1"))[2]);
        assertEquals("B:2", Configs.spiders.proxyLocal2(params("do", "js", "siteKey", "kb", "id", "2"))[2]);
        assertEquals("LC:3", Configs.spiders.proxyLocal2(params("do", "js", "siteKey", "kc", "id", "3"))[2]);
        Configs.spiders.setSpiderParams("kb", api, null);
        assertEquals("B:4", Configs.spiders.proxyLocal2(params("do", "js", "id", "4"))[2]);
        // An unknown siteKey yields null rather than an exception.
        assertNull(Configs.spiders.proxyLocal2(params("do", "js", "siteKey", "none")));
        // A script that throws while loading yields a SpiderNull instead of propagating the error.
        assertTrue(Configs.spiders.loadSpider("t", js("t.js", "throw new Error('bad');"), "", null) instanceof SpiderNull);
    }
}
