package config;

import app.spider.ReferenceCleaner;
import app.store.Store;

/**
 * App-wide state, created once when Configs is first loaded.
 */
public final class Configs {

    public static final Store vod = new Store();
    public static final LiveConfig live = new LiveConfig();
    // The one spider loader of the app.
    public static final ReferenceCleaner spiders = new ReferenceCleaner(3);
}
