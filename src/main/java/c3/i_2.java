package c3;

import com.github.catvod.utils.Storage;

import java.io.File;

public final class i_2 {

    // The wallpaper file of this index.
    public static File v(int index) {
        return Storage.file("wallpaper_" + index);
    }
}
