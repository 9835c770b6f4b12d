package E2;

import com.github.catvod.utils.Storage;

// Saved settings; j is the wallpaper config url.
public final class h {

    public String j = Storage.getString("wall_url", "");
}
