// Stand-in for Media3's Util: formatting, post-or-run and xs:dateTime parsing.
package p0;

import android.os.Handler;
import android.os.Looper;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAccessor;
import java.util.Locale;

public final class Util {

    public static String formatInvariant(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    // Runs at once on the handler's own thread, else posts.
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    // An xs:dateTime in milliseconds since the epoch; without a zone it is UTC.
    public static long parseXsDateTime(String value) throws m0.ParserException {
        try {
            TemporalAccessor time = DateTimeFormatter.ISO_DATE_TIME.parseBest(value, OffsetDateTime::from, LocalDateTime::from);
            return time instanceof OffsetDateTime ? ((OffsetDateTime) time).toInstant().toEpochMilli() : ((LocalDateTime) time).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (DateTimeParseException | NullPointerException e) {
            throw m0.ParserException.createForMalformedManifest("Invalid date/time format: " + value, e);
        }
    }
}
