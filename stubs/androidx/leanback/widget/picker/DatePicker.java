// Stand-in for Leanback's DatePicker: its day/month/year column indexes (u, t, v), columns (c), column views (b), and min, max and current dates (F, G, H).
package androidx.leanback.widget.picker;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.leanback.widget.VerticalGridView;

import app.picker.ColumnValues;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePicker extends FrameLayout {

    public static final int[] J = {Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR};
    public int u = 0;
    public int t = 1;
    public int v = 2;
    public List<ColumnValues> c = new ArrayList<>();
    public final List<VerticalGridView> b = new ArrayList<>();
    public final Calendar F = Calendar.getInstance();
    public final Calendar G = Calendar.getInstance();
    public final Calendar H = Calendar.getInstance();
    public int columnUpdates;

    public DatePicker(Context context) {
        super(context);
    }

    // Sets the column at an index.
    public void a(int index, ColumnValues column) {
        c.set(index, column);
        columnUpdates++;
    }
}
