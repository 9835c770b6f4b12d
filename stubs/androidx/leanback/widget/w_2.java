// Stand-in for Leanback's item alignment facet of one kind.
package androidx.leanback.widget;

public class w_2 {

    public final int a;

    public w_2(int kind) {
        this.a = kind;
    }
}
