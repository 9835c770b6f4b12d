// Stand-in for Media3's RtspSessionTiming: an npt range; c is the default (live) timing.
package J0;

public class B_2 {

    public static final B_2 c = new B_2(0, -9223372036854775807L);
    public final long startTimeMs;
    public final long stopTimeMs;

    public B_2(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    public static B_2 a(String range) throws m0.ParserException {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?").matcher(range);
        if (!matcher.matches()) throw m0.ParserException.createForMalformedManifest("Invalid range: " + range, null);
        long start = matcher.group(1).equals("now") ? 0 : (long) (Double.parseDouble(matcher.group(1)) * 1000);
        long stop = matcher.group(2) == null ? -9223372036854775807L : (long) (Double.parseDouble(matcher.group(2)) * 1000);
        return new B_2(start, stop);
    }
}
