// Stand-in for RecyclerView's AdapterDataObservable: tells the attached views that the items changed.
package H1;

import java.util.ArrayList;
import java.util.List;

public class AdapterDataObservable {

    private final List<Runnable> observers = new ArrayList<>();

    public void register(Runnable observer) {
        observers.add(observer);
    }

    public void changed() {
        for (Runnable observer : observers) observer.run();
    }

    // Items inserted.
    public void notifyItemRangeInserted(int start, int count) {
        // Any range becomes a full change; RecyclerView reports the range.
        changed();
    }

    // Items removed.
    public void notifyItemRangeRemoved(int start, int count) {
        changed();
    }
}
