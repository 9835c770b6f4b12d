/*
 * Static getters over the Storage preference store, each returning a fixed default when the key is
 * unset. Some values are clamped or remapped before they are returned. It also holds one shared
 * Updater instance.
 */
package app.ui;

import com.bumptech.glide.manager.Updater;
import com.fongmi.android.tv.bean.Style;
import com.github.catvod.utils.Storage;

import java.util.Locale;

public abstract class Settings {

    /**
     * volatile, so a replacement assigned on one thread is seen by reads on others.
     */
    public static volatile Updater updater = new Updater(1, (char) 0);

    public static int getHomeUi() {
        return Storage.getInt("home_ui", 1);
    }

    public static boolean isHomeHistory() {
        return Storage.getBoolean("home_history", true);
    }

    public static int getHomeMenuKey() {
        return Storage.getInt("home_menu_key", 0);
    }

    public static int getFullscreenMenuKey() {
        return Storage.getInt("fullscreen_menu_key", 0);
    }

    public static boolean isCaption() {
        return Storage.getBoolean("caption", false);
    }

    public static boolean isHomeSiteLock() {
        return Storage.getBoolean("home_site_lock", false);
    }

    public static boolean isZhuyin() {
        return Storage.getBoolean("zhuyin", false);
    }

    public static int getPlayer() {
        return Storage.getInt("player", 2);
    }

    public static int getDecodeMode(int player) {
        return Storage.getInt("decode_" + player, 1);
    }

    public static boolean isDisplaySpeed() {
        return Storage.getBoolean("display_speed", false);
    }

    public static boolean isExoTunnel() {
        return Storage.getBoolean("exo_tunnel", false);
    }

    public static int getDanmuAlpha() {
        // Clamped to 10 through 100, so an out-of-range stored value still gives a usable alpha.
        // The default is 90.
        return Math.min(Math.max(Storage.getInt("danmu_alpha", 90), 10), 100);
    }

    public static int getDanmuLine() {
        // Clamped to 1 through 15 lines, default 3.
        return Math.min(Math.max(Storage.getInt("danmu_line", 3), 1), 15);
    }

    public static boolean isInvert() {
        return Storage.getBoolean("invert", false);
    }

    public static float getDanmuSize() {
        // Clamped to 0.6 through 2.0, default 1.0.
        return Math.min(Math.max(Storage.getFloat("danmu_size", 1.0f), 0.6f), 2.0f);
    }

    public static int getSize() {
        // Returns the distance of the stored value from 7. Stored 0 gives 7, stored 2 gives 5, and
        // stored 9 gives 2.
        return Math.abs(Storage.getInt("size", 0) - 7);
    }

    public static int getSizeForStyle(Style style) {
        // Landscape styles use one step less than getSize.
        return style.isLand() ? getSize() - 1 : getSize();
    }

    public static int getLanguage2() {
        // The default is 0 unless the device language is zh; then it is 1 for country CN and 2
        // otherwise, so zh-TW gives 2.
        return Storage.getInt("language",
                !Locale.getDefault().getLanguage().equals("zh") ? 0
                : Locale.getDefault().getCountry().equals("CN") ? 1 : 2);
    }
}
