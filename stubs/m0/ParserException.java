// Stand-in for Media3's ParserException.
package m0;

import java.io.IOException;

public class ParserException extends IOException {

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException createForMalformedManifest(String message, Throwable cause) {
        // Unlike Media3, this stub keeps no malformed flag or manifest data type.
        return new ParserException(message, cause);
    }
}
