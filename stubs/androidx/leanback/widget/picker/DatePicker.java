// Stand-in for Leanback's DatePicker: its day/month/year column indexes, columns, column views, and min, max and current dates.
package androidx.leanback.widget.picker;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.leanback.widget.VerticalGridView;

import app.picker.ColumnValues;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePicker extends FrameLayout {

    public static final int[] DATE_FIELDS = {Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR};
    public int dayColumn = 0;
    public int monthColumn = 1;
    public int yearColumn = 2;
    public List<ColumnValues> columns = new ArrayList<>();
    public final List<VerticalGridView> columnViews = new ArrayList<>();
    public final Calendar minDate = Calendar.getInstance();
    public final Calendar maxDate = Calendar.getInstance();
    public final Calendar currentDate = Calendar.getInstance();
    public int columnUpdates;

    public DatePicker(Context context) {
        super(context);
    }

    // Sets the column at an index.
    public void setColumnAt(int index, ColumnValues column) {
        // Views stay unchanged; Leanback's Picker also refreshes and reselects that column.
        columns.set(index, column);
        columnUpdates++;
    }
}
