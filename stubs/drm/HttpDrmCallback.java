// Stand-in for Media3's HttpMediaDrmCallback: where license requests go and with which headers.
package drm;

public class HttpDrmCallback {

    public Object sourceFactory;
    public String defaultUrl;
    public boolean forceDefaultUrl;
    public Object requestProperties;
}
