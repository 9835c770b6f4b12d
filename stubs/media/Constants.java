// Stand-in for Media3's C constants.
package media;

import java.util.UUID;

public final class Constants {

    public static final UUID EMPTY_UUID = new UUID(0L, 0L);
}
