package E2;

import com.github.catvod.utils.Storage;

// Saved settings: the wallpaper config url.
public final class SavedSettings {

    /**
     * A snapshot taken at construction; later writes to storage do not change this field.
     */
    public String wallUrl = Storage.getString("wall_url", "");
}
