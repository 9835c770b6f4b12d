// Stand-in for Media3's RtspRequest: uri (a), method (b), headers (c), body (d).
package J0;

import android.net.Uri;

public class A_2 {

    public final Uri a;
    public final int b;
    public final n_2 c;
    public final String d;

    public A_2(Uri uri, int method, n_2 headers, String body) {
        this.a = uri;
        this.b = method;
        this.c = headers;
        this.d = body;
    }
}
