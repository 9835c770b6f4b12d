package B3;

import C0.g_2;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.Http;

import okhttp3.Response;

// The wallpaper config: b is the current Config of type 2.
public final class e_2 {

    public static final e_2 a = new e_2();
    public Object b;

    public void c(Config config) {
        this.b = config;
    }

    public void load(S3.e_2 callback) {
        App.execute(new g_2(this, callback, 5));
    }

    // Downloads the current wallpaper's image into the file.
    public static void i(File file) throws IOException {
        file.delete();
        try (Response response = Http.newCall(((Config) a.b).url).execute()) {
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            }
        }
    }
}
