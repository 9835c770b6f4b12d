// Stand-in for AndroidX's fragment host of a ComponentActivity: runs its pending transactions.
package androidx.activity;

public class FragmentHost {

    public Runnable pending;

    public static void executePendingTransactions(FragmentHost host) {
        Runnable pending = host.pending;
        host.pending = null;
        if (pending != null) pending.run();
    }
}
