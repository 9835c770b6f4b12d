// Stand-in for a Media3 loader that loads a uri; i marks a load already pending.
package E0;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    public boolean i;
    public final List<Uri> loaded = new ArrayList<>();

    public void b(Uri uri) {
        loaded.add(uri);
    }
}
