package h3;

import net.Http;

import okhttp3.Response;

public final class HttpGet {

    // The body of a GET, or "" when it fails.
    public static String text(String url) {
        // Http turns a non-success status into an exception, so an HTTP error also yields "". The
        // response is closed here.
        try (Response response = Http.newCall(url).execute()) {
            return response.body().string();
        } catch (Exception e) {
            return "";
        }
    }
}
