// Stand-in for Media3's SessionDescription: the SDP lines of a DESCRIBE reply.
package J0;

import java.util.ArrayList;
import java.util.List;

public class F_2 {

    public final List<String> lines = new ArrayList<>();

    public static F_2 a(String text) throws m0.ParserException {
        F_2 description = new F_2();
        for (String line : text.split("\r?\n")) {
            if (line.isEmpty()) continue;
            if (!line.matches("[a-z]=.*")) throw m0.ParserException.createForMalformedManifest("Malformed SDP line: " + line, null);
            description.lines.add(line);
        }
        return description;
    }
}
