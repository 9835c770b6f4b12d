// Stand-in for Guava's Joiner: f joins the parts with the separator.
package M1;

import java.util.List;
import java.util.stream.Collectors;

public class a_2 {

    public final String separator;

    public a_2(String separator, int kind) {
        this.separator = separator;
    }

    public String f(List<?> parts) {
        return parts.stream().map(String::valueOf).collect(Collectors.joining(separator));
    }
}
