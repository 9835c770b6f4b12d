// Stand-in for AndroidX LiveData: a value posted from any thread is set on the main thread; NOT_SET marks none pending.
package androidx.lifecycle;

public class LiveData {

    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    public Object value;
    public int version;

    /**
     * No observers run and any thread may call, unlike AndroidX.
     */
    public void setValue(Object value) {
        this.value = value;
        version++;
    }
}
