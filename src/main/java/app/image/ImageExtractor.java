/*
 * Recognizes a WebP or HEIF image from its leading signature bytes and hands all decoding to a
 * SingleTrackExtractor built for that image's MIME type. sniff only peeks through a PeekableInput
 * and compares four bytes at a time in a shared scratch buffer. init, read and seek forward
 * straight to the delegate. release does nothing, and unwrap returns this object.
 */
package app.image;

import app.bytes.ByteScanner;
import app.extractor.ContainerExtractor;
import app.extractor.ExtractorSink;
import app.extractor.ExtractorSource;
import app.extractor.PeekableInput;
import app.extractor.SingleTrackExtractor;
import app.position.ReadPosition;

import java.io.IOException;

public final class ImageExtractor implements ContainerExtractor {

    /**
     * Selects the format. The constructor builds a HEIF delegate for 1 and a WebP delegate for any
     * other value, while sniff tests WebP only for 0 and HEIF for every other value.
     */
    public final int variant;
    public final SingleTrackExtractor delegate;
    /**
     * A four-byte scratch area reused for every signature read. It is reset before each peek so
     * that readUnsignedInt starts at its first byte.
     */
    public final ByteScanner buffer;

    public ImageExtractor(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.buffer = new ByteScanner(4);
                this.delegate = new SingleTrackExtractor(-1, -1, "image/heif");
                break;
            default:
                this.buffer = new ByteScanner(4);
                this.delegate = new SingleTrackExtractor(-1, -1, "image/webp");
                break;
        }
    }

    @Override // ContainerExtractor
    public final boolean sniff(ExtractorSource input) throws IOException {
        switch (this.variant) {
            case 0:
                this.buffer.reset(4);
                byte[] data = this.buffer.data;
                PeekableInput webpInput = (PeekableInput) input;
                // Signature bytes are taken only with peek and advancePeek, never with a consuming
                // read.
                webpInput.peek(data, 0, 4, false);
                boolean isWebp = false;
                // "RIFF"
                if (this.buffer.readUnsignedInt() == 1380533830L) {
                    // Skips four bytes between the first signature and the second before the next
                    // peek.
                    webpInput.advancePeek(4, false);
                    this.buffer.reset(4);
                    webpInput.peek(this.buffer.data, 0, 4, false);
                    // "WEBP"
                    if (this.buffer.readUnsignedInt() == 1464156752L) {
                        isWebp = true;
                    }
                }
                return isWebp;
            default:
                PeekableInput heifInput = (PeekableInput) input;
                // The first four bytes are skipped before any comparison, so the first expected
                // value must sit in the second four-byte slot.
                heifInput.advancePeek(4, false);
                this.buffer.reset(4);
                heifInput.peek(this.buffer.data, 0, 4, false);
                boolean isHeif = false;
                // "ftyp"
                if (this.buffer.readUnsignedInt() == 1718909296) {
                    this.buffer.reset(4);
                    // The buffer is reset and filled again, so the second comparison checks the
                    // following four bytes, not the ones just matched.
                    heifInput.peek(this.buffer.data, 0, 4, false);
                    // "heic"
                    if (this.buffer.readUnsignedInt() == 1751476579) {
                        isHeif = true;
                    }
                }
                return isHeif;
        }
    }

    @Override // ContainerExtractor
    public final void init(ExtractorSink output) {
        switch (this.variant) {
            case 0:
                this.delegate.init(output);
                break;
            default:
                this.delegate.init(output);
                break;
        }
    }

    @Override // ContainerExtractor
    public final int read(ExtractorSource input, ReadPosition position) throws IOException {
        switch (this.variant) {
            case 0:
                return this.delegate.read(input, position);
            default:
                return this.delegate.read(input, position);
        }
    }

    @Override // ContainerExtractor
    public final void seek(long position, long time) {
        switch (this.variant) {
            case 0:
                this.delegate.seek(position, time);
                break;
            default:
                this.delegate.seek(position, time);
                break;
        }
    }

    @Override // ContainerExtractor
    public final void release() {
        switch (this.variant) {
        }
    }

    @Override // ContainerExtractor
    public final ContainerExtractor unwrap() {
        switch (this.variant) {
        }
        return this;
    }

    private final void reset() {
    }

    private final void clearState() {
    }
}
