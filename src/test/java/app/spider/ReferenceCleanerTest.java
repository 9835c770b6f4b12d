/*
 * Tests three uses of ReferenceCleaner under Robolectric: reading image headers and decoding from
 * a byte buffer or a file descriptor, passing a collected engine resource on to the engine's
 * cache, and printing a chain of ValueHolder links in toString. The image helper builds the buffer
 * form with two header parsers, and the file form gets one. The collection test keeps asking for
 * garbage collection until the resource appears in the cache, so it relies on the JVM clearing an
 * unreachable weak entry within ten seconds.
 */
package app.spider;

import static org.junit.Assert.*;

import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import engine.*;
import holder.ValueHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ReferenceCleanerTest {

    // EXIF orientation 6
    static final byte[] JPEG = {-1, -40, -1, -31, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, -1, -39};

    static ReferenceCleaner image(byte[] data) {
        // ByteBuffer.wrap shares the caller's array rather than copying it, so the cleaner reads
        // the test bytes directly.
        return new ReferenceCleaner(ByteBuffer.wrap(data), List.of(new DefaultImageHeaderParser(), new DefaultImageHeaderParser()), new LruArrayPool(), 27);
    }

    @Test
    public void imageHeadersAndDecode() throws Exception {
        var png = new ByteArrayOutputStream();
        // A blank 7x5 RGB image written as PNG gives known dimensions to check decodeBitmap
        // against, and, with no EXIF, an orientation expected as -1.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        var image = image(png.toByteArray());
        assertEquals(ImageType.PNG, image.getImageType());
        assertEquals(-1, image.getOrientation());
        var bitmap = image.decodeBitmap(new BitmapFactory.Options());
        assertEquals(List.of(7, 5), List.of(bitmap.getWidth(), bitmap.getHeight()));
        assertEquals(6, image(JPEG).getOrientation());
        // The same JPEG bytes go through a temp file and a read-only descriptor, and must report
        // the same orientation 6 as the buffer form.
        var file = File.createTempFile("exif", ".jpg");
        Files.write(file.toPath(), JPEG);
        var pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        assertEquals(6, new ReferenceCleaner(pfd, new ArrayList<>(List.of(new DefaultImageHeaderParser())), new LruArrayPool()).getOrientation());
    }

    @Test
    public void collectedResourceReachesEngine() throws Exception {
        var engine = new Engine();
        var active = engine.activeResources;
        // An empty lambda is enough for Key because the map only needs its identity as a lookup
        // key.
        Key key = digest -> {};
        Resource inner = new Resource() {};
        var first = new EngineResource(inner, true, false, key, engine);
        active.putEntry(key, first);
        // Takes the weak entry stored for the key before the second put replaces it; the casts
        // assume primary is a HashMap holding ReferenceKey values.
        var firstRef = (ReferenceKey) ((HashMap) active.primary).get(key);
        active.putEntry(key, new EngineResource(inner, true, false, key, engine));
        // Replacing an entry must clear the old reference at once, both its referent and its held
        // resource, so it never reaches the cache.
        assertTrue(firstRef.get() == null && firstRef.resource == null);
        // Only the second EngineResource is unreachable; GC is requested every 20 ms for up to 10
        // s until its collection puts the inner resource into engine.cache.
        for (long end = System.currentTimeMillis() + 10000; !engine.cache.containsKey(key) && System.currentTimeMillis() < end; Thread.sleep(20)) System.gc();
        assertSame(inner, engine.cache.get(key).resource);
        assertTrue(((HashMap) active.primary).isEmpty());
        // Keeps first strongly reachable up to here, so the cached resource can only come from the
        // second entry's collection.
        assertNotNull(first);
        // A TaskDispatcher thread over the active resources must stop on interrupt within 2 s.
        var cleaner = new Thread(new app.dispatch.TaskDispatcher(29, active));
        cleaner.start();
        cleaner.interrupt();
        cleaner.join(2000);
        assertFalse(cleaner.isAlive());
    }

    @Test
    public void kindsAndToString() {
        var named = new ReferenceCleaner("Name");
        // Each pass links a new holder after the current tail and makes it the tail, so toString
        // lists values in insertion order and shows the int array by its contents: "Name{5, [1,
        // 2]}".
        for (Object value : new Object[]{5, new int[]{1, 2}}) {
            var holder = new ValueHolder(1, false);
            holder.value = value;
            ((ValueHolder) named.tertiary).next = holder;
            named.tertiary = holder;
        }
        assertEquals("Name{5, [1, 2]}", named.toString());
    }
}
