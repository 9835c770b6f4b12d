// Stand-in for Media3's ExtractorsFactory.
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {

    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
