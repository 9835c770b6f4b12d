package script;

import java.util.concurrent.ConcurrentHashMap;

// The JavaScript spiders by site key, and the key of the one used last.
public final class JsLoader {

    /**
     * ConcurrentHashMap rejects null keys and values, so a site key must not be null.
     */
    public final ConcurrentHashMap spiders = new ConcurrentHashMap();
    public String recent;

    public JsLoader(int kind) {
    }
}
