/*
 * Receives a download's progress percent, its finished file, or an error message.
 */
package download;

import java.io.File;

public interface DownloadCallback {

    void progress(int percent);

    void success(File file);

    void error(String message);
}
