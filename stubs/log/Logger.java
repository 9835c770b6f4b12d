// Stand-in for Jetty's Logger over android.util.Log.
package log;

import android.util.Log;

public class Logger {

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    // Fills each {} of the message, left to right, with the next argument.
    private static String format(String message, Object... args) {
        StringBuilder text = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) break;
            text.append(message, from, at).append(arg);
            from = at + 2;
        }
        return text.append(message.substring(from)).toString();
    }

    /**
     * Unlike Jetty, which logs debug and ignored lines only when they are enabled, this stub
     * always sends them to Log.
     */
    public void debug(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void debug(String message, Throwable th) {
        Log.d(tag, message, th);
    }

    public void ignore(Throwable th) {
        Log.v(tag, "ignored", th);
    }

    public void warn(String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    public void warn(String message, Throwable th) {
        Log.w(tag, message, th);
    }

    public void warn(Throwable th) {
        Log.w(tag, th);
    }
}
