// Stand-in for Media3's Extractor: sniffs an input and is given its output.
package extractor;

import app.extractor.ExtractorSink;
import app.extractor.ExtractorSource;

import java.io.IOException;

public interface Extractor {

    boolean sniff(ExtractorSource input) throws IOException;

    void init(ExtractorSink output);
}
