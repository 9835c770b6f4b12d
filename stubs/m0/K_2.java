// Stand-in for Media3's ParserException.
package m0;

import java.io.IOException;

public class K_2 extends IOException {

    public K_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static K_2 b(String message, Throwable cause) {
        return new K_2(message, cause);
    }
}
