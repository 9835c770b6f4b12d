// Stand-in for Media3's ExtractorOutput.
package extractor;

import app.extractor.ExtractorSink;

public interface ExtractorOutput extends ExtractorSink {
}
