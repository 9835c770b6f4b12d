// Stand-in for a cached selection that refreshes on demand.
package selection;

public class SelectionCache {

    public int updates;

    public void update() {
        updates++;
    }
}
