// Stand-in for AndroidX ProfileInstaller.DiagnosticsCallback.
package F1;

import java.io.Serializable;

public interface d {

    void h(int code, Serializable data);

    void o();
}
