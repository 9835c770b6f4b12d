// Stand-in for AndroidX ViewBinding.
package bindings;

import android.view.View;

public interface RootBinding {

    View getRoot();
}
