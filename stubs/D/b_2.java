// Stand-in for AndroidX's font request callback: k is told the loaded typeface.
package D;

import android.graphics.Typeface;

public class b_2 {

    public Typeface typeface;

    public void k(Typeface typeface) {
        this.typeface = typeface;
    }
}
