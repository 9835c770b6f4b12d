// Stand-in for Room's InvalidationTracker.Observer: told the ids of changed tables.
package tracker;

import java.util.Set;

public interface InvalidationObserver {

    void notifyTables(Set tableIds);
}
