// Stand-in for AndroidX's font request callback: told the loaded typeface.
package D;

import android.graphics.Typeface;

public class FontCallback {

    public Typeface typeface;

    public void onTypefaceRetrieved(Typeface typeface) {
        this.typeface = typeface;
    }
}
