/*
 * Runs one of thirty small jobs, chosen by the integer kind, against the single target object,
 * which each branch casts to the type it expects. The jobs include stepping an auto-scroll
 * animation, driving a connection end point's handling loop, running a pool worker's job loop,
 * refreshing a table invalidation tracker, switching pages in several activities, and assorted
 * view, fragment and search callbacks. The kind and target are only paired at construction, so a
 * mismatched pair fails with ClassCastException when run is called, not before. The scroll step
 * reposts this same dispatcher each frame. The connection, worker and reference-queue branches
 * hold the calling thread until their loops end.
 */
package app.dispatch;

import app.spider.ReferenceCleaner;
import connection.ConnectionCallback;
import connection.ConnectionHolder;
import connection.HeartbeatHandler;
import databinding.LiveLayoutBinding;
import drag.ExpandableBehavior;
import error.EofException;
import fastscroll.AnimatedValue;
import app.multi.LiveViewHolder;
import input.ChannelInput;
import app.ui.MainLaunchTask;
import listener.ListenerHolder;
import log.Logger;
import pager.RecyclerHolder;
import query.RoomSqlQuery;
import engine.ReferenceKey;
import scroll.ScrollAnimator;
import scroll.ScrollState;
import search.SearchBarAdapter;
import selection.SelectionCache;
import sheet.BottomSheetTask;
import sqlite.SupportDatabase;
import sqlite.SupportStatement;
import task.ResultRunnable;
import threadpool.ThreadWorker;
import tracker.InvalidationObserver;
import tracker.InvalidationTrackerHolder;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.SheetFragment;
import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.FocusListener;
import androidx.leanback.widget.OnKeyboardDismissListener;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.MainActivity;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;
import com.fongmi.android.tv.ui.custom.CustomHorizontalGridView;
import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.channels.ClosedChannelException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;

/** Runnable whose work is chosen by {@code kind} and applied to {@code target}. */
public final class TaskDispatcher implements Runnable {

    /**
     * Selects the branch in run: 0 through 28 each have a case, and any other value reaches the
     * reference-queue loop in the default branch.
     */
    public final int kind;
    /**
     * Handed unchanged to the chosen branch, which casts it without a type check.
     */
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * One animation frame of auto-scroll. It restarts the scroller clock if a reset is pending,
     * ends the animation when the ramp-down has elapsed or the state no longer wants to scroll,
     * and otherwise scrolls the list and reposts itself. The loop continues only while each frame
     * reaches the final postOnAnimation.
     */
    private void stepScroll() {
        ScrollState state = (ScrollState) target;
        if (state.animating) {
            ScrollAnimator scroller = state.scroller;
            // Restarting the clock sets stopTime to -1, so the ramp-down check below cannot fire
            // until a stop time is set again.
            if (state.needsReset) {
                state.needsReset = false;
                scroller.getClass();
                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                scroller.startTime = currentAnimationTimeMillis;
                scroller.stopTime = -1L;
                scroller.lastUpdateTime = currentAnimationTimeMillis;
                scroller.stopValue = 0.5f;
            }
            // Only a positive stopTime counts as a requested stop. Example: stopTime 1000 and
            // rampDownDuration 500 end the animation on the first frame after 1500.
            if (scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) {
                state.animating = false;
                return;
            }
            if (!state.shouldAnimate()) {
                state.animating = false;
                return;
            }
            // ACTION_CANCEL ends any touch gesture in progress on the view before auto-scrolling
            // moves the list.
            if (state.needsCancel) {
                state.needsCancel = false;
                View view = state.target;
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                view.onTouchEvent(event);
                event.recycle();
            }
            // A zero lastUpdateTime means the clock was never started, and a delta measured from
            // zero would be meaningless, so the step throws instead.
            if (scroller.lastUpdateTime == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }
            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
            float value = scroller.getValueAt(currentAnimationTimeMillis2);
            long elapsed = currentAnimationTimeMillis2 - scroller.lastUpdateTime;
            scroller.lastUpdateTime = currentAnimationTimeMillis2;
            // The factor 4v − 4v² equals 4v(1 − v): it is 0 at v = 0 or 1 and peaks at 1 when v =
            // 0.5. Example: elapsed 16 ms, v 0.5 and velocity 2 give 16 × 1 × 2 = 32; v 0.25 gives
            // factor 0.75 and 24. The int cast truncates toward zero.
            state.listView.scrollListBy((int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocity));
            // Posting this dispatcher again schedules the next frame; each early return above
            // skips this post and so ends the loop.
            state.target.postOnAnimation(this);
        }
    }

    /**
     * Turns the typed digits into a channel choice. It hides the number overlay, scans groups in
     * order for the first whose find returns an index, passes {group, channel} to setPosition, and
     * clears the buffer for the next entry.
     */
    private void selectChannelFromInput() {
        ChannelInput channelInput = (ChannelInput) target;
        String input = channelInput.text.toString();
        LiveActivity liveActivity = (LiveActivity) channelInput.callback;
        ((LiveLayoutBinding) liveActivity.binding.widget).numberView.setVisibility(View.GONE);
        LiveViewHolder liveViewHolder = liveActivity.groupHolder;
        // The read-only view is created once and cached. Because unmodifiableList wraps the list
        // instead of copying it, later changes to secondary show through.
        if (liveViewHolder.readOnlyItems == null) {
            liveViewHolder.readOnlyItems = Collections.unmodifiableList((ArrayList) liveViewHolder.secondary);
        }
        List list = (List) liveViewHolder.readOnlyItems;
        // Stays {-1, -1} when no group holds the number, and setPosition receives that pair.
        int[] position = {-1, -1};
        int i = 0;
        while (true) {
            if (i >= list.size()) {
                break;
            }
            // The text is parsed inside the loop, so an empty group list never parses it;
            // otherwise empty, non-numeric or out-of-range text throws NumberFormatException and
            // the buffer is not cleared.
            int find = ((Group) list.get(i)).find(Integer.parseInt(input));
            if (find != -1) {
                position = new int[]{i, find};
                break;
            }
            i++;
        }
        liveActivity.setPosition(position);
        channelInput.text.setLength(0);
    }

    /**
     * Applies only while the handler is both active and repeating. Removing pending message 12
     * before sending one leaves a single message due 100 ms from now, so repeated calls keep
     * pushing the heartbeat back.
     */
    private void scheduleHeartbeat() {
        HeartbeatHandler handler = (HeartbeatHandler) ((ConnectionHolder) target).session.handler;
        if (handler.active && handler.repeat) {
            handler.removeMessages(12);
            handler.sendEmptyMessageDelayed(12, 100L);
        }
    }

    /**
     * Marks the heartbeat finished with its time reset. A non-null callback must be a
     * ListenerHolder, which is posted to the app as a kind-13 ResultRunnable.
     */
    private void resetAndNotify() {
        HeartbeatHandler heartbeatHandler = (HeartbeatHandler) target;
        heartbeatHandler.lastTime = 0L;
        heartbeatHandler.finished = true;
        ConnectionCallback connectionCallback = heartbeatHandler.callback;
        if (connectionCallback != null) {
            ListenerHolder listenerHolder = (ListenerHolder) connectionCallback;
            App.post(new ResultRunnable(13, listenerHolder));
        }
    }

    /**
     * Runs pending fragment transactions and tolerates exactly two failures, identified by their
     * full message text. Any other IllegalStateException or NullPointerException, including one
     * whose message differs in any character, is rethrown.
     */
    private void executePendingSafely() {
        try {
            androidx.activity.FragmentHost.executePendingTransactions((androidx.activity.FragmentHost) target);
        } catch (IllegalStateException e) {
            if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                throw e;
            }
        } catch (NullPointerException e) {
            if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                throw e;
            }
        }
    }

    /**
     * The container's view transition is ended before done is completed, so whatever waits on done
     * runs after the view has been released.
     */
    private void finishViewTransition() {
        androidx.fragment.app.AnimationEnd transition = (androidx.fragment.app.AnimationEnd) target;
        transition.container.endViewTransition(transition.view);
        transition.done.complete();
    }

    private void notifyDismiss() {
        androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) target;
        fragment.onDismissListener.onDismiss(fragment.dialog);
    }

    private void setSheetVisible() {
        ((SheetFragment) target).setSheetVisible(true);
    }

    private void relayoutGrid() {
        ((GridLayoutManager) target).requestLayout();
    }

    /**
     * keyboardRequested is set first, so it is already true when the text editor takes focus.
     */
    private void focusSearchBar() {
        FocusListener searchListener = (FocusListener) target;
        SearchBar searchBar = searchListener.bar;
        searchBar.keyboardRequested = true;
        searchBar.textEditor.requestFocus();
    }

    private void clearSearchHandler() {
        OnKeyboardDismissListener listener = ((SearchEditText) target).keyboardDismissListener;
        if (listener != null) {
            ((SearchBar) ((SearchBarAdapter) listener).owner).getClass();
        }
    }

    /**
     * Moves the value parked in pendingData into the holder through setValue and resets the slot
     * to NOT_SET.
     */
    private void swapPendingValue() {
        Object obj;
        LiveData valueHolder = (LiveData) target;
        // Taking and replacing the pending value under the lock means each value is handed to
        // setValue at most once. The call to setValue runs outside the lock.
        synchronized (valueHolder.dataLock) {
            obj = valueHolder.pendingData;
            valueHolder.pendingData = LiveData.NOT_SET;
        }
        valueHolder.setValue(obj);
    }

    /**
     * Unregisters the manager from its own lifecycle, so it receives no further lifecycle
     * callbacks from it.
     */
    private void releaseTarget() {
        com.bumptech.glide.RequestManager manager = (com.bumptech.glide.RequestManager) target;
        manager.lifecycle.removeListener(manager);
    }

    private void runWithPriority() {
        // The background priority is set on the thread that runs the wrapped task.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        ((Runnable) target).run();
    }

    /**
     * Reads the ids in column 0 of every log row marked invalidated = 1, closes the cursor on both
     * the normal and the failing path, and returns the ids as a read-only set. Only when the set
     * is non-empty does it execute cleanupStatement; an empty result leaves the table untouched.
     * Case 6 calls this inside its own transaction.
     */
    public Set collectInvalidatedTableIds() {
        InvalidationTrackerHolder invalidationTrackerHolder = (InvalidationTrackerHolder) target;
        Set tableIds = SetsKt.createSetBuilder();
        Cursor cursor = invalidationTrackerHolder.database.query(new RoomSqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 0), null);
        try {
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        Set built = SetsKt.build(tableIds);
        if (!built.isEmpty()) {
            // With ids found but no cleanup statement, this throws IllegalStateException, which
            // case 6 catches and logs; the transaction then rolls back.
            if (invalidationTrackerHolder.cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SupportStatement supportStatement = invalidationTrackerHolder.cleanupStatement;
            if (supportStatement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            supportStatement.execute();
        }
        return built;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Drives the end point's current connection until undispatch reports that dispatch
                // has been released.
                ConnectionWorker endPoint = (ConnectionWorker) target;
                endPoint.getClass();
                // Keeps handling the connection until the end point is no longer dispatched.
                boolean dispatched = true;
                try {
                    while (dispatched) {
                        try {
                            while (true) {
                                // handle returns the connection to continue with. A different
                                // object replaces the current one and is handled at once; the same
                                // object ends this pass.
                                Connection next = (Connection) endPoint.connection.handle();
                                if (next == endPoint.connection) {
                                    break;
                                }
                                ConnectionWorker.LOG.debug("{} replaced {}", new Object[]{next, endPoint.connection});
                                endPoint.connection = next;
                            }
                        } catch (ClosedChannelException e) {
                            ConnectionWorker.LOG.ignore(e);
                        } catch (EofException e) {
                            ConnectionWorker.LOG.debug("EOF", e);
                            try {
                                endPoint.close();
                            } catch (IOException e2) {
                                ConnectionWorker.LOG.ignore(e2);
                            }
                        } catch (IOException e) {
                            ConnectionWorker.LOG.warn(e.toString(), new Object[0]);
                            try {
                                endPoint.close();
                            } catch (IOException e2) {
                                ConnectionWorker.LOG.ignore(e2);
                            }
                        } catch (Throwable e) {
                            ConnectionWorker.LOG.warn("handle failed", e);
                            try {
                                endPoint.close();
                            } catch (IOException e2) {
                                ConnectionWorker.LOG.ignore(e2);
                            }
                        } finally {
                            // Input shutdown is reported at most once per end point: the flag is
                            // set before onInputShutdown runs, so later passes skip it even if it
                            // failed. updateKey runs after it either way.
                            if (!endPoint.inputShutdownHandled && endPoint.isInputShutdown() && endPoint.channel.isOpen()) {
                                endPoint.inputShutdownHandled = true;
                                try {
                                    endPoint.connection.onInputShutdown();
                                } catch (Throwable e) {
                                    ConnectionWorker.LOG.warn("onInputShutdown failed", e);
                                    try {
                                        endPoint.close();
                                    } catch (IOException e2) {
                                        ConnectionWorker.LOG.ignore(e2);
                                    }
                                } finally {
                                    endPoint.updateKey();
                                }
                            }
                            // undispatch returning false means more work arrived, so the loop
                            // makes another pass; true ends it.
                            dispatched = !endPoint.undispatch();
                        }
                    }
                } finally {
                    // Reached with dispatched still true only if an exception escaped the inner
                    // finally itself. undispatch is then retried until it succeeds, logging each
                    // failed try.
                    if (dispatched) {
                        while (!endPoint.undispatch()) {
                            ConnectionWorker.LOG.warn("SCEP.run() finally DISPATCHED", new Object[0]);
                        }
                    }
                }
                return;
            case 1:
                BottomSheetTask bottomSheetTask = (BottomSheetTask) target;
                // Cleared first so another settle task can be posted while this one runs.
                bottomSheetTask.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) bottomSheetTask.behavior;
                ExpandableBehavior expandableBehavior = bottomSheetBehavior.viewDragHelper;
                // While the drag helper is still settling, control goes back to settle with the
                // same target state. Once settling stops, the target state is applied only if the
                // current state is 2; any other state is left as it is.
                if (expandableBehavior == null || !expandableBehavior.continueSettling()) {
                    if (bottomSheetBehavior.state == 2) {
                        bottomSheetBehavior.setStateInternal(bottomSheetTask.targetState);
                        return;
                    }
                    return;
                } else {
                    bottomSheetTask.settle(bottomSheetTask.targetState);
                    return;
                }
            case 2:
                MainLaunchTask mainLaunchTask = (MainLaunchTask) target;
                // The launch task's target is the dispatcher posted by case 3, whose own target is
                // the main activity. HomeActivity starts, then the main activity finishes, so it
                // is not left on the back stack.
                Intent intent = new Intent((MainActivity) ((TaskDispatcher) mainLaunchTask.target).target, HomeActivity.class);
                ((MainActivity) ((TaskDispatcher) mainLaunchTask.target).target).startActivity(intent);
                ((MainActivity) ((TaskDispatcher) mainLaunchTask.target).target).finish();
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) target;
                // Stays false when no signature is returned or a digest algorithm is unavailable.
                boolean matches = false;
                // Compares the digest of the app signature with the masked expected digest.
                try {
                    String signature = MainActivity.getSignature(mainActivity, mainActivity);
                    if (signature != null) {
                        // Hashes the signature string's bytes in the platform default charset with
                        // SHA-256, then MD5, giving 16 bytes.
                        byte[] sha256 = MessageDigest.getInstance("SHA-256").digest(signature.getBytes());
                        byte[] md5 = MessageDigest.getInstance("MD5").digest(sha256);
                        byte[] expected = new byte[16];
                        // Each stored byte is XORed with a fixed mask before comparing;
                        // Arrays.equals requires both the same length and the same bytes.
                        for (int i = 0; i < 16; i++) {
                            expected[i] = (byte) (MainActivity.SIGNATURE_DIGEST[i] ^ 108);
                        }
                        matches = Arrays.equals(md5, expected);
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                // The result is posted to the main looper whether or not it matched. The task
                // carries this dispatcher so it can reach the activity.
                new Handler(Looper.getMainLooper()).post(new MainLaunchTask(this, matches, 0));
                return;
            case 4:
                AnimatedValue animatedValue = (AnimatedValue) target;
                int animationState = animatedValue.animationState;
                ValueAnimator valueAnimator = animatedValue.animator;
                // State 1 cancels the running animator first, state 2 fades without cancelling,
                // and every other state returns unchanged.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // Cancel leaves the animator on its last value, so the 500 ms fade to zero starts
                // from where the value currently stands. The value must be a Float.
                animatedValue.animationState = 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 5:
                ((StaggeredGridLayoutManager) target).checkForGaps();
                return;
            case 6:
                InvalidationTrackerHolder invalidationTracker = (InvalidationTrackerHolder) target;
                // The database read lock is held for the whole check and query and is released in
                // finally on every path.
                Lock lock = invalidationTracker.database.readWriteLock.readLock();
                Set invalidated = EmptySet.INSTANCE;
                lock.lock();
                try {
                    // The compareAndSet consumes the pending-refresh request atomically, so
                    // concurrent runs refresh once per request. No refresh happens while the
                    // writable database is already in a transaction.
                    if (invalidationTracker.ensureInitialization() && invalidationTracker.pendingRefresh.compareAndSet(true, false) && !invalidationTracker.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                        SupportDatabase writableDatabase = invalidationTracker.database.getOpenHelper().getWritableDatabase();
                        // If collecting throws, setTransactionSuccessful is skipped and
                        // endTransaction rolls back the cleanup with the read.
                        writableDatabase.beginTransaction();
                        try {
                            invalidated = collectInvalidatedTableIds();
                            writableDatabase.setTransactionSuccessful();
                        } finally {
                            writableDatabase.endTransaction();
                        }
                    }
                } catch (SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidated = EmptySet.INSTANCE;
                } catch (IllegalStateException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidated = EmptySet.INSTANCE;
                } finally {
                    lock.unlock();
                }
                // Observers are notified after the lock is released, under the observer map's
                // monitor, each with the same set.
                if (!invalidated.isEmpty()) {
                    synchronized (invalidationTracker.observerMap) {
                        Iterator it = invalidationTracker.observerMap.iterator();
                        while (it.hasNext()) {
                            ((InvalidationObserver) ((Map.Entry) it.next()).getValue()).notifyTables(invalidated);
                        }
                    }
                }
                return;
            case 7:
                ThreadWorker threadWorker = (ThreadWorker) target;
                boolean shrink = false;
                try {
                    // The first job is taken without waiting.
                    Runnable job = threadWorker.jobs.poll();
                    while (threadWorker.isRunning()) {
                        // Jobs run back to back as long as the queue keeps yielding them.
                        while (job != null && threadWorker.isRunning()) {
                            job.run();
                            job = threadWorker.jobs.poll();
                        }
                        try {
                            // The worker counts as idle while waiting; the finally decrements the
                            // count on every exit, including the shrink return.
                            threadWorker.idleThreads.incrementAndGet();
                            while (threadWorker.isRunning() && job == null) {
                                // A non-positive idle time means the worker blocks until a job
                                // arrives and never shrinks the pool.
                                if (threadWorker.maxIdleTimeMs <= 0) {
                                    job = threadWorker.jobs.take();
                                } else {
                                    int size = threadWorker.startedThreads.get();
                                    // Shrinking happens only above minThreads and, through the
                                    // lastShrink compareAndSet, at most once per idle period
                                    // across all workers. Example: min 2, started 5, idle 1000 ms,
                                    // last shrink 1500 ms ago: one worker moves lastShrink to now
                                    // and started from 5 to 4, then exits. Others within the next
                                    // 1000 ms keep waiting.
                                    if (size > threadWorker.minThreads) {
                                        long last = threadWorker.lastShrink.get();
                                        long now = System.currentTimeMillis();
                                        if (last == 0L || now - last > threadWorker.maxIdleTimeMs) {
                                            shrink = threadWorker.lastShrink.compareAndSet(last, now) && threadWorker.startedThreads.compareAndSet(size, size - 1);
                                            if (shrink) {
                                                return;
                                            }
                                        }
                                    }
                                    // A timeout returns null, so the loop goes back to the shrink
                                    // check.
                                    job = threadWorker.jobs.poll(threadWorker.maxIdleTimeMs, TimeUnit.MILLISECONDS);
                                }
                            }
                        } finally {
                            threadWorker.idleThreads.decrementAndGet();
                        }
                    }
                } catch (InterruptedException e) {
                    ThreadWorker.LOG.ignore(e);
                } catch (Exception e) {
                    ThreadWorker.LOG.warn(e);
                } finally {
                    // A shrinking worker already decremented startedThreads by compareAndSet, so
                    // it is decremented here only on other exits.
                    if (!shrink) {
                        threadWorker.startedThreads.decrementAndGet();
                    }
                    threadWorker.threads.remove(Thread.currentThread());
                }
                return;
            case 8:
                ((SelectionCache) target).update();
                return;
            case 9:
                stepScroll();
                return;
            case 10:
                RecyclerHolder recyclerHolder = (RecyclerHolder) target;
                // The scroll state is reset to 0 before the pages are repopulated.
                recyclerHolder.setScrollState(0);
                recyclerHolder.populate();
                return;
            case 11:
                // Moves the pager to the page matching the grid's selected position; case 13 does
                // the same for the video activity.
                LiveViewHolder liveViewHolder = ((CollectActivity) target).binding;
                ((CustomViewPager) liveViewHolder.primary).setCurrentItem(((CustomHorizontalGridView) liveViewHolder.secondary).getSelectedPosition());
                return;
            case 12:
                HomeActivity homeActivity = (HomeActivity) target;
                int selectedPosition = homeActivity.binding.grid.getSelectedPosition();
                homeActivity.binding.pager.setCurrentItem(selectedPosition);
                // Page 0 swaps the two page views directly; any other page is handed to
                // onOtherPageSelected.
                if (selectedPosition == 0) {
                    homeActivity.binding.firstPageView.setVisibility(View.VISIBLE);
                    homeActivity.binding.otherPageView.setVisibility(View.GONE);
                    return;
                } else {
                    homeActivity.onOtherPageSelected();
                    return;
                }
            case 13:
                ReferenceCleaner vodBinding = ((VodActivity) target).binding;
                ((CustomViewPager) vodBinding.primary).setCurrentItem(((CustomHorizontalGridView) vodBinding.secondary).getSelectedPosition());
                return;
            case 14:
                ((ExpandableBehavior) target).setDragState(0);
                return;
            case 15:
                View endIconView = ((TextInputLayout) target).endLayout.endIconView;
                // jumpDrawablesToCurrentState makes the icon's state drawables show their final
                // state at once instead of animating from the simulated click.
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            case 16:
                selectChannelFromInput();
                return;
            case 17:
                scheduleHeartbeat();
                return;
            case 18:
                resetAndNotify();
                return;
            case 19:
                executePendingSafely();
                return;
            case 20:
                finishViewTransition();
                return;
            case 21:
                notifyDismiss();
                return;
            case 22:
                setSheetVisible();
                return;
            case 23:
                relayoutGrid();
                return;
            case 24:
                focusSearchBar();
                return;
            case 25:
                clearSearchHandler();
                return;
            case 26:
                swapPendingValue();
                return;
            case 27:
                releaseTarget();
                return;
            case 28:
                runWithPriority();
                return;
            default:
                // Any kind above 28 lands here and occupies the calling thread until it is interrupted.
                ReferenceCleaner referenceCleaner = (ReferenceCleaner) target;
                referenceCleaner.getClass();
                // This loop blocks on the reference queue; an interrupt restores the flag and ends it.
                while (true) {
                    try {
                        // Each reference taken from the queue must be a ReferenceKey; remove
                        // blocks until one is enqueued.
                        referenceCleaner.removeAndNotify((ReferenceKey) ((ReferenceQueue) referenceCleaner.secondary).remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
        }
    }
}
