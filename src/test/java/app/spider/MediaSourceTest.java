package app.spider;

import static org.junit.Assert.*;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.*;
import java.util.*;

import app.extractor.ContainerExtractor;
import app.position.ReadPosition;
import drm.*;
import errors.UnrecognizedInputException;
import extractor.*;
import media.*;

@RunWith(RobolectricTestRunner.class)
public class MediaSourceTest {

    static class Output extends ByteArrayOutputStream implements ExtractorOutput, TrackOutput {
        String mimeType;

        public TrackOutput track(int id, int type) {
            return this;
        }

        public void setListener(SeekMap seekMap) {
        }

        public void onStop() {
        }

        public void format(String mimeType) {
            this.mimeType = mimeType;
        }

        public void sample(byte[] data, long timeUs) {
            assertEquals(0, size());
            write(data, 0, data.length);
        }
    }

    static String read(String head, int size) throws Exception {
        byte[] data = Arrays.copyOf(head.getBytes("ISO-8859-1"), size);
        var probe = new ReferenceCleaner((uri, headers) -> new ContainerExtractor[]{new app.image.ImageExtractor(0), new app.image.ImageExtractor(1)});
        var output = new Output();
        probe.probeExtractors(new ByteArrayInputStream(data)::read, Uri.EMPTY, Map.of(), 0, size, output);
        while (((ContainerExtractor) probe.secondary).read((DefaultExtractorInput) probe.tertiary, new ReadPosition()) != -1) ;
        assertEquals(size, probe.getLength());
        assertArrayEquals(data, output.toByteArray());
        return output.mimeType;
    }

    @Test
    public void imagesAndTextTracks() throws Exception {
        assertEquals("image/webp", read("RIFF\u0000\u0030\u0000\u0000WEBPVP8 ", 10000));
        assertEquals("image/heif", read("\u0000\u0000\u0000\u0018ftypheic", 5000));
        var e = assertThrows(UnrecognizedInputException.class, () -> read("\u0089PNG\r\n\u001a\n", 100));
        assertEquals("None of the available extractors (ImageExtractor, ImageExtractor) could read the stream.", e.getMessage());

        var output = new Output();
        var tracks = new ReferenceCleaner(output, new subtitle.SubtitleParserFactory() {
        });
        TrackOutput text = tracks.track(3, 3);
        assertNotSame(output, text);
        assertSame(text, tracks.track(3, 3));
        assertSame(output, tracks.track(1, 2));
    }

    static DrmConfiguration drm(String url, List<Integer> trackTypes) {
        DrmConfiguration config = new DrmConfiguration();
        config.scheme = new UUID(1, 2);
        config.licenseUri = url == null ? null : Uri.parse(url);
        config.licenseHeaders.put("K", "v");
        config.sessionTrackTypes = trackTypes;
        return config;
    }

    @Test
    public void drmManagerPerConfiguration() {
        var provider = new ReferenceCleaner(0);
        var manager = (DrmSessionManager) provider.getDataSource(new MediaItem(drm("http://l/a", List.of(2, 1))));
        assertEquals(new UUID(1, 2), manager.uuid);
        assertEquals("http://l/a", manager.callback.defaultUrl);
        assertEquals(Map.of("K", "v"), manager.callback.requestProperties);
        assertArrayEquals(new int[]{2, 1}, manager.useDrmSessionsForClearContentTrackTypes);
        assertSame(manager, provider.getDataSource(new MediaItem(drm("http://l/a", List.of(2, 1)))));
        assertNotSame(manager, provider.getDataSource(new MediaItem(drm("http://l/b", List.of()))));
        assertSame(DrmManager.DISABLED, provider.getDataSource(new MediaItem(null)));
        assertThrows(IllegalArgumentException.class, () -> ReferenceCleaner.createRequest(drm("http://l/a", List.of(3))));
        var force = drm(null, List.of());
        force.forceDefaultLicenseUri = true;
        assertThrows(IllegalArgumentException.class, () -> ReferenceCleaner.createRequest(force));
    }

    @Test
    public void segmentTemplate() {
        var template = new ReferenceCleaner(Arrays.asList("/", "/seg-", "_b", "_t", ".m4s"), List.of(1, 2, 3, 4), Arrays.asList(null, "%05d", "%d", "%08d"), 0);
        assertEquals("/video1/seg-00042_b800000_t00090000.m4s", template.formatTemplate("video1", 42, 800000, 90000));
    }
}
