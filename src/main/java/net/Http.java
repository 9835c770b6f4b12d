package net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Http {

    // One client for the app; a reply that is not a success fails the call.
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Response response = chain.proceed(chain.request());
        if (response.isSuccessful()) return response;
        // The response is closed before throwing, because the caller never receives it and so
        // cannot close it.
        response.close();
        // The code and message come from the status line, so they stay readable after close.
        throw new IOException(response.code() + " " + response.message());
    }).build();

    public static Call newCall(String url) {
        return client.newCall(new Request.Builder().url(url).build());
    }
}
