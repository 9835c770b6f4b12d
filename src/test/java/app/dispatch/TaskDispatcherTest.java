/*
 * Exercises TaskDispatcher and related task classes, each of which picks its behaviour from a kind
 * number, against Android components under Robolectric. Tests advance the main looper's clock with
 * idleMainLooper to check delays. They then read the counters or state fields the targets expose
 * to see what each kind did.
 */
package app.dispatch;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;
import android.os.*;
import android.os.Process;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.picker.DatePicker;
import androidx.lifecycle.LiveData;

import app.picker.ColumnValues;
import app.ui.MainLaunchTask;
import C0.DispatchTask;
import com.bumptech.glide.manager.*;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.db.AppDatabase;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import connection.*;
import drag.ExpandableBehavior;
import fastscroll.AnimatedValue;
import scroll.ScrollState;
import sheet.BottomSheetTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Builds a dispatcher for the given kind and target and runs it on the calling thread.
     */
    static void run(int kind, Object target) {
        new TaskDispatcher(kind, target).run();
    }

    static Keep keep(String key) {
        Keep keep = new Keep();
        keep.key = key;
        return keep;
    }

    @Test
    public void savedKeepsNotifyOnce() throws Exception {
        var tracker = AppDatabase.get().tracker;
        List<Set> seen = new CopyOnWriteArrayList<>();
        tracker.addObserver(seen::add);
        new DispatchTask(List.of(), List.of(keep("a"), keep("b")), 23).run();
        // The observer may be notified after the task returns, so the loop polls for up to five
        // seconds.
        for (long end = System.currentTimeMillis() + 5000; seen.isEmpty() && System.currentTimeMillis() < end; ) Thread.sleep(10);
        assertEquals(List.of("a", "b"), Keep.items.stream().map(k -> k.key).sorted().toList());
        // Saving both keeps produces exactly one notification, and it carries one set.
        assertEquals(List.of(Set.of(0)), seen);
        tracker.pendingRefresh.set(true);
        // A forced refresh with no new changes notifies no one.
        run(6, tracker);
        assertEquals(1, seen.size());
        AppDatabase.get().getWritableDatabase().db.close();
        tracker.pendingRefresh.set(true);
        // Once the database is closed, the refresh is skipped and a message is logged under ROOM
        // instead.
        run(6, tracker);
        assertEquals(1, seen.size());
        assertTrue(ShadowLog.getLogsForTag("ROOM").get(0).msg.startsWith("Cannot run invalidation tracker"));
    }

    @Test
    public void sheetFaderAndSmallTasks() {
        var sheet = new BottomSheetBehavior();
        var settle = new BottomSheetTask(sheet);
        sheet.viewDragHelper = new ExpandableBehavior();
        sheet.viewDragHelper.settleSteps = 1;
        sheet.state = 2;
        settle.targetState = 3;
        // With one settle step, the first run settles into target state 3, and the second run does
        // not settle again.
        run(1, settle);
        run(1, settle);
        assertEquals(1, settle.settles);
        assertEquals(3, sheet.state);
        sheet.state = 4;
        // A sheet in state 4 is left unchanged by a further run.
        run(1, settle);
        assertEquals(4, sheet.state);
        for (int state = 0; state < 3; state++) {
            var fade = new AnimatedValue();
            fade.animationState = state;
            if (state == 1) fade.animator.start();
            // A fade starting from state 0 keeps that state with a 300 ms duration, while one
            // starting from 1 or 2 moves to 3 with 500 ms. In every case the value ends at 0 after
            // 500 ms.
            run(4, fade);
            assertEquals(state == 0 ? 0 : 3, fade.animationState);
            assertEquals(state == 0 ? 300 : 500, fade.animator.getDuration());
            idleMainLooper(500, MILLISECONDS);
            assertEquals(0f, (float) fade.animator.getAnimatedValue(), 0);
        }
        var host = new androidx.activity.FragmentHost();
        // Kind 19 swallows exceptions carrying these two messages, while any other
        // IllegalStateException still propagates.
        for (var e : new RuntimeException[]{new IllegalStateException("Can not perform this action after onSaveInstanceState"),
                new NullPointerException("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")}) {
            host.pending = () -> {throw e;};
            run(19, host);
        }
        host.pending = () -> {throw new IllegalStateException("other");};
        assertThrows(IllegalStateException.class, () -> run(19, host));
        var live = new LiveData();
        live.pendingData = "v";
        // The pending data moves into value, and the pending slot resets to NOT_SET.
        run(26, live);
        assertTrue("v".equals(live.value) && live.pendingData == LiveData.NOT_SET);
        var manager = new com.bumptech.glide.RequestManager();
        run(27, manager);
        assertFalse(manager.lifecycle.listeners.contains(manager));
        int[] priority = {0};
        // Kind 28 runs the runnable at background thread priority.
        run(28, (Runnable) () -> priority[0] = Process.getThreadPriority(Process.myTid()));
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
        var staggered = new androidx.recyclerview.widget.StaggeredGridLayoutManager();
        var selection = new selection.SelectionCache();
        var pager = new pager.RecyclerHolder();
        var drag = new ExpandableBehavior();
        drag.dragState = 2;
        var fragment = new androidx.fragment.app.SheetFragment();
        var grid = new androidx.leanback.widget.GridLayoutManager();
        run(5, staggered);
        run(8, selection);
        run(10, pager);
        run(14, drag);
        run(22, fragment);
        run(23, grid);
        // Each remaining kind is checked through one counter or state field. For example, the drag
        // state goes from 2 to 0.
        assertArrayEquals(new int[]{1, 1, 0, 1, 0, 1, 1}, new int[]{staggered.gapChecks, selection.updates, pager.scrollState, pager.populated, drag.dragState, fragment.visible ? 1 : 0, grid.layouts});
    }

    @Test
    public void autoScroll() {
        var list = new ListView(ctx) {
            int by, cancels;

            @Override
            public void scrollListBy(int y) {
                by += y;
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                cancels += event.getAction() == MotionEvent.ACTION_CANCEL ? 1 : 0;
                return true;
            }
        };
        var state = new ScrollState(list);
        var step = new TaskDispatcher(9, state);
        state.animating = true;
        state.scroller.targetVelocity = 2;
        // Running before the scroller has started fails with the scroller's own message.
        assertEquals("Cannot compute scroll delta before calling start()", assertThrows(RuntimeException.class, step::run).getMessage());
        state.needsReset = state.needsCancel = true;
        // With a reset and a cancel requested, this run starts scrolling and sends one cancel
        // event to the list. After 250 ms the next run brings the total scrolled to 375.
        step.run();
        idleMainLooper(250, MILLISECONDS);
        step.run();
        assertEquals(375, list.by);
        assertEquals(1, list.cancels);
        // Setting a stop time and waiting past 500 ms lets the next run end the animation.
        state.scroller.stopTime = SystemClock.uptimeMillis();
        idleMainLooper(501, MILLISECONDS);
        step.run();
        assertFalse(state.animating);
    }

    @Test
    public void heartbeat() {
        var handler = new HeartbeatHandler(Looper.getMainLooper());
        var holder = new ConnectionHolder();
        holder.session.handler = handler;
        handler.active = handler.repeat = true;
        // Three runs schedule a single beat 100 ms later: there is none at 99 ms and exactly one
        // at 100 ms.
        for (int i = 0; i < 3; i++) run(17, holder);
        idleMainLooper(99, MILLISECONDS);
        assertEquals(0, handler.beats);
        idleMainLooper(1, MILLISECONDS);
        assertEquals(1, handler.beats);
        var listener = new listener.ListenerHolder();
        handler.callback = listener;
        // Kind 18 resets the time and marks the handler finished at once, but the listener hears
        // of it only on the next looper pass.
        run(18, handler);
        assertTrue(handler.lastTime == 0 && handler.finished && listener.finished == 0);
        idleMainLooper(0, MILLISECONDS);
        assertEquals(1, listener.finished);
    }

    @Test
    public void launchTasks() throws Exception {
        List<Boolean> heard = new ArrayList<>();
        var monitor = new ConnectivityMonitor(false, heard::add);
        new MainLaunchTask(monitor, true, 2).run();
        // The repeated true state is reported only once. On another thread, the false state fails
        // with IllegalArgumentException.
        new MainLaunchTask(monitor, true, 2).run();
        var off = new FutureTask<>(new MainLaunchTask(monitor, false, 2), 0);
        new Thread(off).start();
        assertTrue(assertThrows(ExecutionException.class, () -> off.get(5, TimeUnit.SECONDS)).getCause() instanceof IllegalArgumentException);
        // The receiver reports false through the same list.
        new MainLaunchTask(new ConnectivityReceiver(heard::add), false, 3).run();
        assertEquals(List.of(true, false), heard);
        var picker = new DatePicker(ctx);
        var years = new VerticalGridView(ctx, null) {
            int smooth;

            @Override
            public void setSelectedPositionSmooth(int position) {
                smooth++;
                super.setSelectedPositionSmooth(position);
            }
        };
        for (int i = 0; i < 3; i++) {
            picker.columns.add(new ColumnValues());
            picker.columnViews.add(i == 2 ? years : new VerticalGridView(ctx, null));
        }
        // Calendar months are zero-based, so the range runs from 15 March 2020 to 20 October 2024.
        picker.minDate.set(2020, 2, 15);
        picker.maxDate.set(2024, 9, 20);
        picker.currentDate.set(2020, 2, 20);
        var task = new MainLaunchTask(picker);
        task.run();
        ColumnValues day = picker.columns.get(0), month = picker.columns.get(1), year = picker.columns.get(2);
        // In the minimum year and month, days start at 15 and months at index 2. The day column
        // selects position 5, which is day 20 minus 15.
        assertArrayEquals(new int[]{15, 31, 2, 11, 2020, 2024, 5}, new int[]{day.min, day.max, month.min, month.max, year.min, year.max, picker.columnViews.get(0).getSelectedPosition()});
        picker.currentDate.set(2021, 4, 1);
        task.flag = true;
        task.run();
        // Moving to May 2021 opens the day and month ranges fully. The year column scrolls
        // smoothly, once, to position 1, which is 2021 minus 2020.
        assertArrayEquals(new int[]{1, 0, 2020, 1, 1}, new int[]{day.min, month.min, year.min, years.getSelectedPosition(), years.smooth});
    }

    @Test
    public void dispatchTasks() {
        int runs = F1.ProfileInstallTask.runs;
        new DispatchTask(new androidx.profileinstaller.ProfileInstallerInitializer(), ctx, 6).run();
        // The install task has not run after 4999 ms but has run once by 5999 ms.
        idleMainLooper(4999, MILLISECONDS);
        assertEquals(runs, F1.ProfileInstallTask.runs);
        idleMainLooper(1000, MILLISECONDS);
        assertEquals(runs + 1, F1.ProfileInstallTask.runs);
        var releaser = new g.Releaser();
        // The releaser is released once even though the wrapped runnable throws.
        assertThrows(IllegalStateException.class, () -> new DispatchTask(releaser, (Runnable) () -> {throw new IllegalStateException();}, 27).run());
        assertEquals(1, releaser.releases);
    }
}
