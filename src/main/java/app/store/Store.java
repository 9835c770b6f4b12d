/*
 * Holds the sites and parses of the sources config. load fetches the config from the saved url on
 * the app pool, applies it and caches the body in config.json, then posts success or error to the
 * main thread. refresh applies that cache again. apply replaces both lists, passes the lives on
 * and sets the first site as the spider params.
 */
package app.store;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;
import com.github.catvod.utils.Storage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import config.Configs;
import net.Http;
import okhttp3.Response;

// The sources config (sites, lives, parses) loaded from the url saved under "url".
public final class Store {

    private List<Site> items = new ArrayList<>();
    private List<Parse> parses = new ArrayList<>();

    public List<Site> getItems() {
        return items;
    }

    public List<Parse> getParses() {
        return parses;
    }

    public Site getSite(String key) {
        for (Site site : items) if (site.key.equals(key)) return site;
        // An unknown key gives an empty Site, whose isEmpty is true, rather than null.
        return new Site();
    }

    // Re-reads the config saved by the last load, if any.
    public void refresh() {
        try {
            File file = Storage.file("config.json");
            // With no cache, "{}" parses to a Data whose lists are null, so both lists become
            // empty.
            apply(file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "{}");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Loads the config off the main thread and reports to the callback on it.
    public void load(S3.LoadCallback callback) {
        App.execute(() -> {
            try (Response response = Http.newCall(Storage.getString("url", "")).execute()) {
                String body = response.body().string();
                apply(body);
                // The body is cached only after apply returns, so unparsable JSON does not replace
                // the last cached config.
                Files.write(Storage.file("config.json").toPath(), body.getBytes(StandardCharsets.UTF_8));
                App.post(new E2.SuccessTask(callback, 1));
            } catch (Throwable e) {
                // A failure in the request, the parse or the write ends up here.
                App.post(new E2.ErrorTask(callback, e, 3));
            }
        });
    }

    private void apply(String body) {
        Data data = App.instance.gson.fromJson(body, Data.class);
        items = data.sites == null ? new ArrayList<>() : data.sites;
        parses = data.parses == null ? new ArrayList<>() : data.parses;
        Configs.live.setLives(data.lives);
        if (!items.isEmpty()) Configs.spiders.setSpiderParams(items.get(0).key, items.get(0).api, items.get(0).jar);
    }

    static final class Data {

        List<Site> sites;
        List<Live> lives;
        List<Parse> parses;
    }
}
