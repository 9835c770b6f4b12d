// Stand-in for Media3's RtspTrackTiming: one RTP-Info entry per track.
package J0;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class RtspTrackTiming {

    public final Uri uri;
    public final int sequenceNumber;
    public final long rtpTimestamp;

    public RtspTrackTiming(Uri uri, int sequenceNumber, long rtpTimestamp) {
        this.uri = uri;
        this.sequenceNumber = sequenceNumber;
        this.rtpTimestamp = rtpTimestamp;
    }

    public static ImmutableList parseTrackTiming(Uri sessionUri, String rtpInfo) throws m0.ParserException {
        List<Object> timings = new ArrayList<>();
        for (String track : rtpInfo.split(",")) {
            String url = null;
            int seq = -1;
            long time = -9223372036854775807L;
            for (String attribute : track.trim().split(";")) {
                String[] pair = attribute.split("=", 2);
                if (pair.length != 2) throw m0.ParserException.createForMalformedManifest("Malformed RTP-Info: " + rtpInfo, null);
                try {
                    // Unknown attributes are skipped here; Media3 rejects them, and it also
                    // rejects an entry that has neither seq nor rtptime.
                    if (pair[0].equals("url")) url = pair[1];
                    else if (pair[0].equals("seq")) seq = Integer.parseInt(pair[1]);
                    else if (pair[0].equals("rtptime")) time = Long.parseLong(pair[1]);
                } catch (NumberFormatException e) {
                    throw m0.ParserException.createForMalformedManifest("Malformed RTP-Info: " + rtpInfo, e);
                }
            }
            if (url == null) throw m0.ParserException.createForMalformedManifest("No url in RTP-Info: " + rtpInfo, null);
            Uri uri = Uri.parse(url);
            timings.add(new RtspTrackTiming(uri.isAbsolute() ? uri : sessionUri.buildUpon().appendEncodedPath(url).build(), seq, time));
        }
        return ImmutableList.copyOf(timings);
    }
}
