// Stand-in for Media3's RtspSessionTiming: an npt range; DEFAULT is the live timing.
package J0;

public class RtspSessionTiming {

    public static final RtspSessionTiming DEFAULT = new RtspSessionTiming(0, -9223372036854775807L);
    public final long startTimeMs;
    public final long stopTimeMs;

    public RtspSessionTiming(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    public static RtspSessionTiming parseTiming(String range) throws m0.ParserException {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?").matcher(range);
        if (!matcher.matches()) throw m0.ParserException.createForMalformedManifest("Invalid range: " + range, null);
        long start = matcher.group(1).equals("now") ? 0 : (long) (Double.parseDouble(matcher.group(1)) * 1000);
        long stop = matcher.group(2) == null ? -9223372036854775807L : (long) (Double.parseDouble(matcher.group(2)) * 1000);
        return new RtspSessionTiming(start, stop);
    }
}
