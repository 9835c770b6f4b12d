/*
 * Checks Settings getters against stored values: defaults when nothing is stored, clamping of
 * out-of-range danmu alpha and size, size chosen from a Style's ratio, and a language index
 * derived from the default Locale when none is stored.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import com.fongmi.android.tv.bean.Style;
import com.github.catvod.utils.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void defaultsAndClamps() {
        assertEquals(90, Settings.getDanmuAlpha());
        assertEquals(1.0f, Settings.getDanmuSize(), 0);
        assertEquals(7, Settings.getSize());
        // A stored 5 is raised to the floor of 10, and a stored 120 is cut to 100.
        Storage.put(5, "danmu_alpha");
        assertEquals(10, Settings.getDanmuAlpha());
        Storage.put(120, "danmu_alpha");
        assertEquals(100, Settings.getDanmuAlpha());
        // A stored size of 9 is read back as 2.
        Storage.put(9, "size");
        assertEquals(2, Settings.getSize());
        Style land = new Style();
        land.ratio = 1.5f;
        // A style with ratio 1.5 gives size 1, while a default Style gives 2.
        assertEquals(1, Settings.getSizeForStyle(land));
        assertEquals(2, Settings.getSizeForStyle(new Style()));
        // A danmu size of 3.0 is read back as 2.0.
        Storage.put(3.0f, "danmu_size");
        assertEquals(2.0f, Settings.getDanmuSize(), 0);
    }

    @Test
    public void languageFollowsLocaleWhenUnset() {
        // With nothing stored, en-US maps to 0, zh-CN to 1 and zh-TW to 2; a stored value
        // overrides the locale. The default Locale is set for the whole JVM, so it is restored to
        // US at the end.
        Locale.setDefault(Locale.US);
        assertEquals(0, Settings.getLanguage2());
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        assertEquals(1, Settings.getLanguage2());
        Locale.setDefault(Locale.TRADITIONAL_CHINESE);
        assertEquals(2, Settings.getLanguage2());
        Storage.put(1, "language");
        assertEquals(1, Settings.getLanguage2());
        Locale.setDefault(Locale.US);
    }
}
