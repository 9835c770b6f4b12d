// Stand-in for a Media3 loader that loads a uri.
package E0;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class UriLoader {

    public boolean loadPending;
    public final List<Uri> loaded = new ArrayList<>();

    public void load(Uri uri) {
        loaded.add(uri);
    }
}
