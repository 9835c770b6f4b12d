// Stand-in for Media3's DefaultHttpDataSource.Factory.
package source;

public class SourceFactory {

    public final int kind;
    public final boolean allowCrossProtocolRedirects;
    public Object listener;

    public SourceFactory(int kind, boolean allowCrossProtocolRedirects) {
        this.kind = kind;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }
}
