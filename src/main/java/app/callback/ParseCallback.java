/*
 * Receives a resolved url, a name and its request headers.
 */
package app.callback;

import java.util.Map;

public interface ParseCallback {

    void onResult(String url, String name, Map headers);
}
