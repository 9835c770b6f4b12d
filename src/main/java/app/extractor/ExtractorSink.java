/*
 * Takes an extractor's tracks, its seek map and the stop call.
 */
package app.extractor;

import extractor.SeekMap;
import extractor.TrackOutput;

public interface ExtractorSink {

    TrackOutput track(int id, int type);

    void setListener(SeekMap seekMap);

    void onStop();
}
