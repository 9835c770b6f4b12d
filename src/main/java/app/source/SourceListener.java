/*
 * Receives an event with its window index, period and load data.
 */
package app.source;

import app.load.LoadData;

public interface SourceListener {

    void onEvent(int windowIndex, PeriodId periodId, LoadData data);
}
