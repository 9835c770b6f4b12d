// Stand-in for Leanback's item alignment facet of one kind.
package androidx.leanback.widget;

public class ItemAlignment {

    public final int kind;

    public ItemAlignment(int kind) {
        this.kind = kind;
    }
}
