// Stand-in for Media3's DefaultHttpDataSource.Factory.
package source;

public class SourceFactory {

    public final boolean allowCrossProtocolRedirects;
    public Object listener;

    public SourceFactory(int kind, boolean allowCrossProtocolRedirects) {
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }
}
