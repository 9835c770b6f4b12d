/*
 * Keeps one shared wallpaper config and downloads its image. setConfig stores the Config whose url
 * download later reads, so a Config must be set before download runs. load hands the callback to a
 * DispatchTask run on the app pool.
 */
package B3;

import C0.DispatchTask;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.Http;

import okhttp3.Response;

// The wallpaper config: config is the current Config of type 2.
public final class WallConfig {

    public static final WallConfig INSTANCE = new WallConfig();
    public Object config;

    public void setConfig(Config config) {
        this.config = config;
    }

    public void load(S3.LoadCallback callback) {
        App.execute(new DispatchTask(this, callback, 5));
    }

    // Downloads the current wallpaper's image into the file.
    public static void download(File file) throws IOException {
        // The old file is deleted before the request, so a failed download leaves no earlier image
        // in place.
        file.delete();
        try (Response response = Http.newCall(((Config) INSTANCE.config).url).execute()) {
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                // Streams the body straight into the file without buffering it all in memory.
                in.transferTo(out);
            }
        }
    }
}
