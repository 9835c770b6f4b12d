// Stand-in for Kotlin's closeFinally: closes, keeping the first failure.
package resources;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException | RuntimeException e) {
            if (cause == null) throw new RuntimeException(e);
            cause.addSuppressed(e);
        }
    }
}
