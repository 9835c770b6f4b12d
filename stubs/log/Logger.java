// Stand-in for Jetty's Logger over android.util.Log.
package log;

import android.util.Log;

public class Logger {

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    private static String format(String message, Object... args) {
        for (Object arg : args) message = message.replaceFirst("\\{\\}", java.util.regex.Matcher.quoteReplacement(String.valueOf(arg)));
        return message;
    }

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
