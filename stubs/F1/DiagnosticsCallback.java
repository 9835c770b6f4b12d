// Stand-in for AndroidX ProfileInstaller.DiagnosticsCallback.
package F1;

import java.io.Serializable;

public interface DiagnosticsCallback {

    void onResultReceived(int code, Serializable data);

    void onDiagnosticReceived();
}
