// Stand-in for AndroidX LiveData: a value posted from any thread (f) is set (g) on the main thread; k marks none pending.
package androidx.lifecycle;

public class y_2 {

    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;
    public int version;

    public void g(Object value) {
        this.value = value;
        version++;
    }
}
