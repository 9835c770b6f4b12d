// Stand-in for Media3's ParsingLoadable.Parser.
package O0;

import android.net.Uri;

import java.io.IOException;

public interface Parser {

    Object parse(Uri uri, s0.DataSourceInputStream stream) throws IOException;
}
