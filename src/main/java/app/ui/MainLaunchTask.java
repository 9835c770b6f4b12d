/*
 * Runs one of several short UI or connectivity tasks, chosen by kind. The flag field is their
 * shared input. Kind 0 either posts a delayed TaskDispatcher around this task or finishes the
 * MainActivity behind a dispatcher target. Kind 1 only clears flag. Kinds 2 and 3 deliver flag as
 * a connectivity state to a Glide listener. Any other kind, which the DatePicker constructor sets
 * as 4, brings each picker column's range, value and grid selection in line with the picker's
 * current, minimum and maximum dates.
 */
package app.ui;

import app.dispatch.TaskDispatcher;
import app.picker.ColumnValues;
import app.task.StateHolder;
import app.threading.ThreadChecks;

import android.os.Handler;
import android.os.Looper;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.picker.DatePicker;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityReceiver;
import com.fongmi.android.tv.MainActivity;

public final class MainLaunchTask implements Runnable {

    public final int kind;
    public final Object target;
    /**
     * This is the only mutable field. Kind 0 uses it to choose between scheduling and finishing,
     * kinds 2 and 3 report it as connectivity, and the date picker kind uses it to choose smooth
     * scrolling.
     */
    public boolean flag;

    public MainLaunchTask(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public MainLaunchTask(DatePicker datePicker) {
        this.kind = 4;
        this.target = datePicker;
        this.flag = false;
    }

    public MainLaunchTask(AspectRatioFrameLayout aspectRatioFrameLayout) {
        this.kind = 1;
        this.target = aspectRatioFrameLayout;
    }

    @Override
    public final void run() {
        int i = 2;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                if (this.flag) {
                    // With flag set nothing finishes now. A TaskDispatcher of kind 2 wrapping this
                    // task is posted to the main looper after 3000 milliseconds. Without flag, the
                    // target must be a TaskDispatcher whose own target is a MainActivity.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(2, this), 3000);
                    break;
                } else {
                    ((MainActivity) ((TaskDispatcher) obj).target).finish();
                    break;
                }
            case 1:
                this.flag = false;
                ((AspectRatioFrameLayout) obj).getClass();
                break;
            case 2:
                ConnectivityMonitor monitor = (ConnectivityMonitor) obj;
                monitor.getClass();
                // Throws when called off the main thread, before any state is touched.
                ThreadChecks.assertMainThread();
                StateHolder holder = monitor.stateHolder;
                boolean previous = holder.state;
                boolean newState = this.flag;
                holder.state = newState;
                // The listener hears only real changes, so reporting true twice in a row notifies
                // it once.
                if (previous != newState) {
                    ((com.bumptech.glide.manager.ConnectivityListener) holder.listener).onConnectivityChanged(newState);
                    break;
                }
                break;
            case 3:
                ((ConnectivityReceiver) obj).listener.onConnectivityChanged(this.flag);
                break;
            default:
                // Refresh range and selection of each picker column, last column first
                int[] columnIndexes = new int[3];
                DatePicker datePicker = (DatePicker) obj;
                columnIndexes[0] = datePicker.dayColumn;
                columnIndexes[1] = datePicker.monthColumn;
                columnIndexes[2] = datePicker.yearColumn;
                // atMin and atMax stay true only while every column handled so far matches minDate
                // or maxDate. Only then does the next column take its bound from those dates;
                // otherwise it takes the calendar's actual limits. With minDate 15 March 2020 and
                // current 10 May 2020: the year minimum is 2020 and matches, the month minimum is
                // March and May differs, so the day minimum falls back to 1.
                boolean atMin = true;
                boolean atMax = true;
                while (i >= 0) {
                    int columnIndex = columnIndexes[i];
                    // A negative index means the picker has no such column, so it is skipped.
                    if (columnIndex >= 0) {
                        int field = DatePicker.DATE_FIELDS[i];
                        ColumnValues column = datePicker.columns == null ? null : datePicker.columns.get(columnIndex);
                        boolean minChanged;
                        if (atMin) {
                            int min = datePicker.minDate.get(field);
                            minChanged = min != column.min;
                            column.min = min;
                        } else {
                            int actualMinimum = datePicker.currentDate.getActualMinimum(field);
                            minChanged = actualMinimum != column.min;
                            column.min = actualMinimum;
                        }
                        boolean maxChanged;
                        if (atMax) {
                            int max = datePicker.maxDate.get(field);
                            maxChanged = max != column.max;
                            column.max = max;
                        } else {
                            int actualMaximum = datePicker.currentDate.getActualMaximum(field);
                            maxChanged = actualMaximum != column.max;
                            column.max = actualMaximum;
                        }
                        boolean changed = minChanged | maxChanged;
                        // Updated after this column's bounds are set, so it affects only the
                        // columns handled later.
                        atMin &= datePicker.currentDate.get(field) == datePicker.minDate.get(field);
                        atMax &= datePicker.currentDate.get(field) == datePicker.maxDate.get(field);
                        // setColumnAt is called only when a bound actually moved.
                        if (changed) {
                            datePicker.setColumnAt(columnIndexes[i], column);
                        }
                        int index = columnIndexes[i];
                        int current = datePicker.currentDate.get(field);
                        ColumnValues selected = datePicker.columns.get(index);
                        if (selected.value != current) {
                            selected.value = current;
                            BaseGridView gridView = datePicker.columnViews.get(index);
                            if (gridView != null) {
                                // The grid lists values from min upward, so the position is the
                                // offset from min. Day 10 with min 1 selects position 9.
                                int position = current - datePicker.columns.get(index).min;
                                // flag chooses an animated scroll. The DatePicker constructor
                                // leaves it false.
                                if (this.flag) {
                                    gridView.setSelectedPositionSmooth(position);
                                } else {
                                    gridView.setSelectedPosition(position);
                                }
                            }
                        }
                    }
                    i--;
                }
                break;
        }
    }
}
