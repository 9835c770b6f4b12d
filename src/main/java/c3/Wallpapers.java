package c3;

import com.github.catvod.utils.Storage;

import java.io.File;

public final class Wallpapers {

    // The wallpaper file of this index.
    public static File file(int index) {
        // The name has no extension; index 2 gives wallpaper_2.
        return Storage.file("wallpaper_" + index);
    }
}
