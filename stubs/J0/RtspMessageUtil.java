// Stand-in for Media3's RtspMessageUtil: the request and status line patterns, the line separator, method names and header parsing.
package J0;

import android.net.Uri;
import android.util.Base64;

import com.github.catvod.utils.Hashes;
import com.google.common.collect.ImmutableList;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RtspMessageUtil {

    public static final Pattern REQUEST_LINE_PATTERN = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern STATUS_LINE_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String CRLF = "\r\n";
    private static final List<String> METHODS = Arrays.asList("", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN");

    public static String toMethodString(int method) {
        // Method 0 gives an empty string here, where Media3 throws.
        return METHODS.get(method);
    }

    public static int parseMethodString(String method) {
        int index = METHODS.indexOf(method);
        if (index < 1) throw new IllegalArgumentException(method);
        return index;
    }

    // The methods a Public header names.
    public static ImmutableList parsePublicHeader(String header) {
        List<Object> methods = new ArrayList<>();
        if (header != null) for (String name : header.split(",\\s?")) methods.add(parseMethodString(name.trim()));
        return ImmutableList.copyOf(methods);
    }

    public static A0.RtspSessionHeader parseSessionHeader(String header) throws m0.ParserException {
        String[] parts = header.split(";\\s?timeout=");
        try {
            return new A0.RtspSessionHeader(parts[0], parts.length > 1 ? Long.parseLong(parts[1].trim()) * 1000 : 60000);
        } catch (NumberFormatException e) {
            throw m0.ParserException.createForMalformedManifest("Invalid Session header: " + header, e);
        }
    }

    // The user info when it holds user:password, else null.
    public static String getUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        return userInfo != null && userInfo.contains(":") ? userInfo : null;
    }

    // The uri without its user info.
    public static Uri removeUserInfo(Uri uri) {
        if (uri.getUserInfo() == null) return uri;
        return uri.buildUpon().encodedAuthority(uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort())).build();
    }

    public static Auth parseWwwAuthenticateHeader(String header) throws m0.ParserException {
        Matcher matcher = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(header);
        String realm = null, nonce = null;
        while (matcher.find()) {
            if (matcher.group(1).equals("realm")) realm = matcher.group(2);
            if (matcher.group(1).equals("nonce")) nonce = matcher.group(2);
        }
        if (header.startsWith("Basic")) return new Auth(1, realm, "");
        if (header.startsWith("Digest") && nonce != null) return new Auth(2, realm, nonce);
        throw m0.ParserException.createForMalformedManifest("Invalid WWW-Authenticate header " + header, null);
    }

    // A WWW-Authenticate challenge: scheme (1 Basic, 2 Digest), realm and nonce.
    public static final class Auth {

        public final int scheme;
        public final String realm;
        public final String nonce;

        public Auth(int scheme, String realm, String nonce) {
            this.scheme = scheme;
            this.realm = realm;
            this.nonce = nonce;
        }

        public String header(String userInfo, Uri uri, int method) {
            if (scheme == 1) return "Basic " + Base64.encodeToString(userInfo.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            String[] user = userInfo.split(":", 2);
            String response = Hashes.hash(Hashes.hash(user[0] + ":" + realm + ":" + user[1]) + ":" + nonce + ":" + Hashes.hash(toMethodString(method) + ":" + uri));
            return "Digest username=\"" + user[0] + "\", realm=\"" + realm + "\", nonce=\"" + nonce + "\", uri=\"" + uri + "\", response=\"" + response + "\"";
        }
    }
}
