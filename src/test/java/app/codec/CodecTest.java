/*
 * Checks the codec helper against Robolectric's codec list and codec shadows: listing codecs,
 * answering feature queries, creating a started adapter, and releasing a codec whose configuration
 * fails. A second test covers DRM-less session handling and reading a timestamp from a stream.
 */
package app.codec;

import static org.junit.Assert.*;

import android.media.*;
import android.net.Uri;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CodecTest.ReleaseShadow.class)
public class CodecTest {

    /**
     * Counts releases for the whole class, because the shadow replaces the native release that the
     * failure path is expected to call.
     */
    static int released;

    @Implements(MediaCodec.class)
    public static class ReleaseShadow extends ShadowMediaCodec {
        @Implementation
        protected void native_release() {
            released++;
        }
    }

    final MediaHelper helper = new MediaHelper(0);

    @Test
    public void codecCreatedConfiguredStartedOrReleased() throws Exception {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.aac").setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)).build()).build());
        // Only the one codec added above is listed.
        assertEquals(1, helper.getCodecCount());
        assertEquals("c2.aac", helper.getCodecInfoAt(0).getName());
        assertTrue(helper.isFeatureSupported("secure-playback", "video/avc", null));
        assertFalse(helper.isFeatureSupported("tunneled-playback", "video/avc", null));
        var format = MediaFormat.createVideoFormat("video/avc", 1280, 720);
        MediaCodec codec = ((android.support.v4.media.session.PythonLoader) helper.createAdapter(new G0.Configuration("c2.avc", format, null, null))).codec;
        assertEquals(1280, codec.getInputFormat().getInteger(MediaFormat.KEY_WIDTH));
        // A buffer can be dequeued, which MediaCodec allows only after the codec has been
        // configured and started.
        assertTrue(codec.dequeueInputBuffer(0) >= 0);
        var failure = new IllegalStateException();
        ShadowMediaCodec.addDecoder("c2.bad", new ShadowMediaCodec.CodecConfig(1024, 1024, new ShadowMediaCodec.CodecConfig.Codec() {
            public void process(ByteBuffer in, ByteBuffer out) {
            }

            public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                throw failure;
            }
        }));
        // The configuration failure propagates as the same exception object, and the partly
        // created codec is released exactly once.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> helper.createAdapter(new G0.Configuration("c2.bad", format, null, null))));
        assertEquals(1, released);
    }

    @Test
    public void drmlessManagerAndDateTime() throws Exception {
        var drmFormat = new m0.Format(new Object());
        var clearFormat = new m0.Format(null);
        // A format with DRM data gets an error-state session with code 6001, while a clear format
        // gets no session at all.
        assertEquals(6001, ((C0.ErrorStateDrmSession) helper.acquireSession(new C0.EventDispatcher(), drmFormat)).error.errorCode);
        assertNull(helper.acquireSession(new C0.EventDispatcher(), clearFormat));
        assertEquals(1, helper.getCryptoType(drmFormat));
        assertEquals(0, helper.getCryptoType(clearFormat));
        assertThrows(MediaDrmException.class, helper::openSession);

        // The first line sets the result: 2024-01-02T03:04:05.500 minus the +01:10 offset is
        // 01:54:05.500 UTC, which is 1704160445500 ms since the epoch.
        assertEquals(1704160445500L, helper.parse(Uri.EMPTY, new s0.DataSourceInputStream(new ByteArrayInputStream("2024-01-02T03:04:05.500+01:10\n2000-01-01T00:00:00Z".getBytes()))));
    }
}
