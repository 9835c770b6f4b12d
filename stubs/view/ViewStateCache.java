// Stand-in for AndroidX ViewCompat's per-view state map.
package view;

import java.util.WeakHashMap;

public final class ViewStateCache {

    public static final WeakHashMap viewMap = new WeakHashMap();
}
