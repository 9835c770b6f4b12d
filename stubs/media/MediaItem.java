// Stand-in for Media3's MediaItem with its local configuration.
package media;

public class MediaItem {

    public final LocalConfiguration localConfiguration;

    public MediaItem(DrmConfiguration drmConfiguration) {
        // Unlike Media3, localConfiguration is never null here.
        this.localConfiguration = new LocalConfiguration(drmConfiguration);
    }

    public static class LocalConfiguration {

        public final DrmConfiguration drmConfiguration;

        public LocalConfiguration(DrmConfiguration drmConfiguration) {
            this.drmConfiguration = drmConfiguration;
        }
    }
}
