// Stand-in for Guava's ToStringHelper.ValueHolder: one link of a value chain.
package holder;

public class ValueHolder {

    public final boolean unnamed;
    public Object value;
    public ValueHolder next;

    public ValueHolder(int kind, boolean unnamed) {
        this.unnamed = unnamed;
    }
}
