// Stand-in for Guava's Ints.toArray.
package ints;

import java.util.Collection;

public final class IntArrays {

    public static int[] toArray(Collection<? extends Number> values) {
        return values.stream().mapToInt(Number::intValue).toArray();
    }
}
