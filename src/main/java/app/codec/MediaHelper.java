/*
 * Gathers many unrelated callback, factory and parser roles in one class, and the int type fixed
 * by the constructor picks the branch in the methods that switch on it. The DRM side returns an
 * error session for formats with DRM init data and throws on the key and provisioning calls, while
 * the chunk iterator never has a chunk. createCodec and createAdapter create, configure and start
 * a MediaCodec inside trace sections and release it if a later step fails. The logging methods map
 * java.util.logging levels to Android log priorities through toLogPriority, or print to standard
 * output for type 26.
 */
package app.codec;

import C0.ExoMediaDrm;
import C0.UnsupportedDrmException;
import C0.ProvisionRequest;

import G0.MediaCodecListCompat;

import S3.ShapePath;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaDrmException;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.logging.Level;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MediaHelper implements R0.Factory, B2.MediaChunkIterator, C0.DrmSessionManager, ExoMediaDrm, E0.ChunkHolderFactory, F1.DiagnosticsCallback, MediaCodecListCompat, G0.AdapterFactory, Callback, O0.Parser, S3.LoadCallback {
    public static MediaHelper instance;
    public static MediaHelper secondaryInstance;
    /**
     * Selects the branch in clearList, getSummary, onResultReceived, onDiagnosticReceived,
     * logToConsole and logWithThrowable; the shape constructor sets 9 and TrianglePathShape passes
     * 0.
     */
    public final int type;

    @Override
    public C0.DrmSession acquireSession(C0.EventDispatcher eventDispatcher, m0.Format format) {
        // Gives the ErrorStateDrmSession result with code 6001 only when the format has DRM init
        // data; getCryptoType returns 1 under the same condition.
        if (format.drmInitData != null) {
            return new C0.ErrorStateDrmSession(new C0.DrmSessionException(6001, new UnsupportedDrmException()));
        }
        return null;
    }

    @Override
    public byte[] provideKeyResponse(byte[] bArr, byte[] bArr2) {
        // Key handling is unsupported: this and the other key and provisioning methods throw
        // IllegalStateException instead of returning empty results.
        throw new IllegalStateException();
    }

    @Override
    public Map queryKeyStatus(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public C0.KeyRequest getKeyRequest(byte[] bArr, List list, int i, HashMap hashMap) {
        throw new IllegalStateException();
    }

    @Override
    public void restoreKeys(byte[] bArr, byte[] bArr2) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        // Unlike the other unsupported calls, this throws the checked MediaDrmException that
        // openSession declares.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public w0.CryptoConfig createCryptoConfig(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public void closeSession(byte[] bArr) {
    }

    @Override
    public void provideProvisionResponse(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public void prepare() {
    }

    /**
     * For type 2 the object is left untouched; any other type casts it to List and clears it, so a
     * non-List argument throws ClassCastException.
     */
    public void clearList(Object obj) {
        switch (this.type) {
            case 2:
                break;
            default:
                ((List) obj).clear();
                return;
        }
    }

    private void close() {
    }

    private void consume(Object obj) {
    }

    @Override
    public Object create() {
        // Returns a new, empty, mutable ArrayList on every call, the kind of object clearList
        // empties.
        return new ArrayList();
    }

    @Override
    public R0.Factory createEmpty() {
        return new E0.ChunkHolder(E0.Chunk.EMPTY, null);
    }

    private void flush() {
    }

    @Override
    public int getCryptoType() {
        // Returns 1 for every format; the overload taking a Format returns 0 when drmInitData is
        // null.
        return 1;
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    public MediaHelper(int type) {
        this.type = type;
    }

    public static MediaCodec createCodec(G0.Configuration configuration) throws IOException {
        // getClass() on configuration.codecInfo throws NullPointerException when it is null,
        // before any codec is created.
        configuration.codecInfo.getClass();
        String name = configuration.codecInfo.name;
        p0.Assertions.beginSection("createCodec:" + name);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(name);
        p0.Assertions.endSection();
        return createByCodecName;
    }

    public MediaHelper(D3.ShapeOffset offsetX, D3.ShapeOffset offsetY) {
        this.type = 9;
        // Both offsets are only null-checked through getClass, which throws NullPointerException
        // for null; neither is stored.
        offsetX.getClass();
        offsetY.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public G0.MediaCodecAdapter createAdapter(G0.Configuration configuration) throws IOException {
        try {
            MediaCodec mediaCodec = null;
            try {
                mediaCodec = createCodec(configuration);
                p0.Assertions.beginSection("configureCodec");
                // Flags 0 leaves out the encode flag, so the codec is configured as a decoder with
                // the format, surface and crypto taken from the configuration.
                mediaCodec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
                p0.Assertions.endSection();
                p0.Assertions.beginSection("startCodec");
                mediaCodec.start();
                p0.Assertions.endSection();
                return new android.support.v4.media.session.PythonLoader(mediaCodec);
            } catch (IOException | RuntimeException e) {
                // mediaCodec is still null when createCodec itself failed; otherwise the codec is
                // released before the error goes on.
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
                throw e;
            }
        } catch (Throwable e) {
            // rethrow throws e itself, so callers see the original exception type rather than a
            // wrapper.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so th is thrown as it is, even when checked.
        throw (T) th;
    }

    @Override
    public C0.DrmSessionReference preacquireSession(C0.EventDispatcher eventDispatcher, m0.Format format) {
        // Returns the shared empty reference for every format; only acquireSession looks at
        // drmInitData.
        return C0.DrmSessionReference.EMPTY;
    }

    /**
     * Type 13 reads pref as an EditTextPreference and shows its text; any other type reads it as a
     * ListPreference and shows its entry, and an empty or null value falls back to string resource
     * 2131951973.
     */
    public CharSequence getSummary(Preference pref) {
        switch (this.type) {
            case 13:
                EditTextPreference editTextPreference = (EditTextPreference) pref;
                editTextPreference.getClass();
                return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.context.getString(2131951973) : editTextPreference.getText();
            default:
                ListPreference listPreference = (ListPreference) pref;
                listPreference.getClass();
                return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.context.getString(2131951973) : listPreference.getEntry();
        }
    }

    public int getValueIndex(Object obj) {
        // obj must be a K.ListItem or the cast throws ClassCastException; isSelected needs the
        // same.
        return ((K.ListItem) obj).valueIndex;
    }

    @Override
    public void onResultReceived(int code, Serializable data) {
        // Type 16 ignores results; other types turn the code into its result name and log it under
        // ProfileInstaller.
        switch (this.type) {
            case 16:
                break;
            default:
                String str;
                switch (code) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    // Code 9 and any unlisted code log an empty message.
                    default:
                        str = "";
                        break;
                }
                // Codes 6, 7 and 8 go to Log.e with data cast to Throwable, so data must be a
                // Throwable or null for them; code 7, for example, logs RESULT_IO_EXCEPTION at
                // error level, while other codes log at debug level.
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", str);
                    return;
                }
                Log.e("ProfileInstaller", str, (Throwable) data);
        }
    }

    public boolean isSelected(Object obj) {
        return ((K.ListItem) obj).selected;
    }

    @Override
    public ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public long getChunkStartTimeUs() {
        // With next returning false the iterator holds no chunk, so chunk times throw
        // NoSuchElementException.
        throw new NoSuchElementException();
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Only secure-playback for video/avc counts as supported; capabilities are not consulted.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public boolean requiresSecureDecoder(String str, byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public void setOnEventListener(C0.OnEventListener availabilityRegionCallback) {
    }

    @Override
    public boolean next() {
        return false;
    }

    private void onEvent(int code, Serializable serializable) {
        return;
    }

    @Override
    public void onDiagnosticReceived() {
        // Type 16 stays silent here as in onResultReceived; other types log a fixed debug message.
        switch (this.type) {
            case 16:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public long getChunkEndTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public void setPlayer(Looper looper, y0.PlayerId playerId) {
    }

    public void stop() {
        return;
    }

    @Override
    public void release() {
        // Every branch returns without doing anything, so release has no effect for any type.
        switch (this.type) {
            case 15:
            case 16:
                return;
            default:
        }
    }

    private void reset() {
        return;
    }

    public void setLogTag(String str) {
    }

    public void setName(String str) {
    }

    @Override
    public void setPlayerIdForSession(byte[] bArr, y0.PlayerId playerId) {
    }

    public boolean isTriangle() {
        // True only for TrianglePathShape instances, whose appendShape draws a pointed edge.
        return this instanceof TrianglePathShape;
    }

    @Override
    public boolean isFeatureRequired(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public Object parse(Uri uri, s0.DataSourceInputStream dataSpec) throws IOException {
        // Only the first line of the stream is read and parsed as an xs:dateTime; readLine gives
        // null on an empty stream.
        return p0.Util.parseXsDateTime(new BufferedReader(new InputStreamReader(dataSpec)).readLine());
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public int getCryptoType(m0.Format format) {
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public R0.Factory create(E0.Chunk chunk, E0.MediaPeriodCallback mediaPeriodCallback) {
        return new E0.ChunkHolder(chunk, mediaPeriodCallback);
    }

    public void appendShape(float endX, float startX, float endY, ShapePath path) {
        // Draws a straight edge to (endX, 0); startX and endY are ignored here, while the
        // TrianglePathShape override uses startX.
        path.lineTo(endX, 0.0F);
    }

    /**
     * Buckets java.util.logging values: below 500 (FINER, FINEST) is VERBOSE, 500 to 799 (FINE,
     * CONFIG) DEBUG, 800 to 899 INFO, 900 to 999 WARN and 1000 or more (SEVERE) ERROR; CONFIG,
     * 700, gives DEBUG, and OFF, Integer.MAX_VALUE, would give ERROR.
     */
    public static int toLogPriority(Level level) {
        int value = level.intValue();
        if (value < 800) {
            return value < 500 ? Log.VERBOSE : Log.DEBUG;
        }
        if (value < 900) {
            return Log.INFO;
        }
        return value < 1000 ? Log.WARN : Log.ERROR;
    }

    public void logToConsole(Level level, String str) {
        // Type 26 prints lines such as [INFO] message to standard output, even for OFF; other
        // types use the Android log under the EventBus tag.
        switch (this.type) {
            case 26:
                System.out.println("[" + level + "] " + str);
                return;
            default:
                // OFF is dropped here because toLogPriority would otherwise log it at ERROR.
                if (level != Level.OFF) {
                    Log.println(toLogPriority(level), "EventBus", str);
                    return;
                }
                return;
        }
    }

    public void logWithThrowable(Level level, String str, Throwable throwable) {
        // Same routing as logToConsole plus the stack trace, printed to standard output for type
        // 26 or appended after a newline otherwise; throwable must be non-null on the type 26
        // path.
        switch (this.type) {
            case 26:
                System.out.println("[" + level + "] " + str);
                throwable.printStackTrace(System.out);
                return;
            default:
                if (level != Level.OFF) {
                    Log.println(toLogPriority(level), "EventBus", str + "\n" + Log.getStackTraceString(throwable));
                    return;
                }
                return;
        }
    }
}
