// Stand-in for AndroidX's fragment host of a ComponentActivity: runs its pending transactions.
package androidx.activity;

public class k_2 {

    public Runnable pending;

    public static void u(k_2 host) {
        Runnable pending = host.pending;
        host.pending = null;
        if (pending != null) pending.run();
    }
}
