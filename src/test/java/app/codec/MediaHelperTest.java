/*
 * Covers small MediaHelper behaviours that its constructor number selects: preference summaries,
 * clearing a list, two path shapes, and sending log calls either to Android's log under fixed tags
 * or to standard output. Shape coordinates are compared within a tolerance.
 */
package app.codec;

import static org.junit.Assert.*;

import android.content.Context;

import androidx.preference.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.*;
import java.util.logging.Level;

@RunWith(RobolectricTestRunner.class)
public class MediaHelperTest {

    @Test
    public void helpersAndShapes() {
        Context context = RuntimeEnvironment.getApplication();
        // An empty text preference and an empty list preference both fall back to the same string
        // resource. Once a value is set, the summary is the text or the label of the chosen entry.
        assertEquals(context.getString(0x7f130165), new MediaHelper(13).getSummary(new EditTextPreference(context)));
        assertEquals(context.getString(0x7f130165), new MediaHelper(0).getSummary(new ListPreference(context)));
        var text = new EditTextPreference(context);
        text.setText("name");
        var choice = new ListPreference(context);
        choice.setEntries(new CharSequence[]{"One", "Two"});
        choice.setEntryValues(new CharSequence[]{"1", "2"});
        choice.setValue("2");
        assertEquals(List.of("name", "Two"), List.of(new MediaHelper(13).getSummary(text), new MediaHelper(0).getSummary(choice)));
        var list = new ArrayList<>(List.of(1));
        // The helper built with 2 leaves the list alone, while the one built with 0 empties it.
        new MediaHelper(2).clearList(list);
        assertEquals(1, list.size());
        new MediaHelper(0).clearList(list);
        assertTrue(list.isEmpty());
        var triangle = new TrianglePathShape(10);
        var path = new S3.ShapePath();
        triangle.appendShape(0, 0, 0, path);
        assertArrayEquals(new float[]{-7.07f, 0, -4.14f, 7.07f}, new float[]{path.startX, path.lines.get(0)[0], path.lines.get(0)[1], path.lines.get(1)[0]}, 0.01f);
        new ArcPathShape().getEdgePath(path, 2, 3);
        assertArrayEquals(new float[]{6, 6, 0}, new float[]{path.startY, path.lines.get(0)[0], path.lines.get(0)[1]}, 0.0001f);
    }

    static List<String> logs(String tag) {
        // Reduces each log entry to its Android priority number, the first line of its message,
        // and a trailing ! when a throwable was logged.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.type + item.msg.split("\n")[0] + (item.throwable != null ? "!" : "")).toList();
    }

    @Test
    public void logging() {
        var error = new Throwable("boom");
        var helper = new MediaHelper(0);
        // Result code 1 logs at debug, 7 logs at error with the throwable, and 9 logs a debug
        // entry whose first line is empty. The helpers built with 16 add nothing.
        for (int code : new int[]{1, 7, 9}) helper.onResultReceived(code, error);
        helper.onDiagnosticReceived();
        new MediaHelper(16).onResultReceived(6, error);
        new MediaHelper(16).onDiagnosticReceived();
        assertEquals(List.of("3RESULT_INSTALL_SUCCESS", "6RESULT_IO_EXCEPTION!", "3", "3DIAGNOSTIC_PROFILE_IS_COMPRESSED"), logs("ProfileInstaller"));
        // These eight calls yield six entries, at priorities 2 to 6 and then 5. The throwable's
        // stack trace is appended to the message after a newline.
        for (var level : new Level[]{Level.FINER, Level.FINE, Level.INFO, Level.WARNING, Level.SEVERE, Level.OFF}) helper.logToConsole(level, "m");
        helper.logWithThrowable(Level.OFF, "t", error);
        helper.logWithThrowable(Level.WARNING, "t", error);
        assertEquals(List.of("2m", "3m", "4m", "5m", "6m", "5t"), logs("EventBus"));
        assertTrue(ShadowLog.getLogsForTag("EventBus").get(5).msg.startsWith("t\njava.lang.Throwable: boom"));
        var out = System.out;
        var captured = new ByteArrayOutputStream();
        // Standard output is swapped for a buffer and then restored, because the helper built with
        // 26 prints lines of the form [LEVEL] message, followed by any stack trace.
        System.setOut(new PrintStream(captured, true));
        new MediaHelper(26).logToConsole(Level.INFO, "hello");
        new MediaHelper(26).logWithThrowable(Level.OFF, "bad", error);
        System.setOut(out);
        assertTrue(captured.toString().startsWith(String.join(System.lineSeparator(), "[INFO] hello", "[OFF] bad", "java.lang.Throwable: boom")));
    }
}
