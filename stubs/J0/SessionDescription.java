// Stand-in for Media3's SessionDescription: the SDP lines of a DESCRIBE reply.
package J0;

import java.util.ArrayList;
import java.util.List;

public class SessionDescription {

    /**
     * Raw lines only; Media3 parses them into attributes and media descriptions.
     */
    public final List<String> lines = new ArrayList<>();

    public static SessionDescription parse(String text) throws m0.ParserException {
        SessionDescription description = new SessionDescription();
        for (String line : text.split("\r?\n")) {
            if (line.isEmpty()) continue;
            if (!line.matches("[a-z]=.*")) throw m0.ParserException.createForMalformedManifest("Malformed SDP line: " + line, null);
            description.lines.add(line);
        }
        return description;
    }
}
