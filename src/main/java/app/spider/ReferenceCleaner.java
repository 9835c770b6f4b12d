/*
 * Bundles many unrelated helper roles into one class whose three untyped slots, primary, secondary
 * and tertiary, change meaning with the kind number each constructor sets. Each method casts the
 * slots to the types its role expects, so it works only on an instance built for that role:
 * loadSpider, setSpiderParams and proxyLocal2 need the three script loaders of kind 3; putEntry
 * and removeAndNotify need the map and queue of kind 24; track, onStop and setListener need the
 * wrapped output of kind 29. The image readers branch on kind 27 for a ByteBuffer source and
 * otherwise read a rewindable file descriptor. probeExtractors chooses and initialises an
 * extractor whose input getLength then reports on, while start, download and writeStream copy a
 * URL into a file. Static helpers build a DRM session manager, resolve a spider for a site key and
 * inflate a layout into a kind 12 instance.
 */
package app.spider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.leanback.widget.ItemAlignment;

import back.Api33BackHandler;
import back.Api34BackHandler;
import back.BackCallback;

import base.BaseActivity;

import binding.SimpleBinding;

import bindings.RootBinding;

import callback.SpeedCallback;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Button;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.adapter.ButtonAdapter;
import com.fongmi.android.tv.ui.adapter.StringAdapter;
import com.fongmi.android.tv.ui.custom.CustomLeftRightLayout;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;
import com.github.catvod.utils.FileUtil;
import com.github.catvod.utils.Hashes;
import com.google.android.material.slider.Slider;
import com.google.common.primitives.Ints;

import config.Configs;
import config.LiveConfig;

import dalvik.system.DexClassLoader;

import databinding.ContentBinding;
import databinding.ListDialogBinding;
import databinding.SliderDialogBinding;

import datasource.DataReader;

import decoder.ImageReader;

import app.alert.DialogBuilder;

import app.dispatch.TaskDispatcher;

import download.DownloadCallback;
import download.DownloadTask;
import download.ResUtil;

import drm.DrmManager;
import drm.DrmSessionManager;
import drm.HttpDrmCallback;

import engine.CleanerThreadFactory;
import engine.Engine;
import engine.EngineResource;
import engine.ReferenceKey;
import engine.Resource;
import engine.ResourceListener;

import errors.UnrecognizedInputException;

import extractor.DefaultExtractorInput;
import extractor.Extractor;
import extractor.ExtractorOutput;
import extractor.ExtractorsFactory;
import extractor.SeekMap;
import extractor.TrackOutput;

import flow.Producer;

import gesture.GestureView;

import holder.ValueHolder;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;

import app.multi.LiveViewHolder;

import media.DrmConfiguration;
import media.MediaItem;

import net.Http;

import okhttp3.Response;

import policy.RetryPolicy;

import presenter.Presenter;

import progress.ProgressTask;

import script.JsLoader;

import server.SpiderServer;

import source.SourceFactory;

import subtitle.SubtitleParserFactory;
import subtitle.SubtitleTrackOutput;

import text.MatchGroups;
import text.MatchResult;

import util.Assertions;
import util.Platform;

import views.Helpers;

/**
 * The class implements four unrelated interfaces, and each interface method reads the slots as its
 * own role lays them out, so calling one on an instance of another kind fails with a
 * ClassCastException or a NullPointerException.
 */
public final class ReferenceCleaner implements RootBinding, MatchResult, ImageReader, ExtractorOutput {

    /**
     * Fixed at construction; getRoot, getImageType, getOrientation, decodeBitmap and toString
     * switch on it to decide how the slots are read.
     */
    public final int kind;
    /**
     * The type held by each slot depends on kind; constructors and a few methods such as
     * probeExtractors, getDataSource and putHeader write them.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Fills the slots for the kinds that need no arguments; kind 25 leaves all three null and any
     * other kind gets only a fresh Object in primary.
     */
    public ReferenceCleaner ( int kind )
    {
        this.kind = kind;
        switch ( kind )
        {
            // The order matches what loadSpider, setSpiderParams and proxyLocal2 cast: the jar
            // loader in primary, the Python loader in secondary and the JS loader in tertiary.
            case 3:
                this.primary = new LiveViewHolder( 1 );
                this.secondary = new android.support.v4.media.session.PythonLoader( 4 );
                this.tertiary = new JsLoader( 7 );
                break;
            // getDataSource locks on primary and keeps the last configuration and its manager in
            // secondary and tertiary, so the shared placeholder here only stands until the first
            // configuration replaces it.
            case 22:
                this.primary = new ItemAlignment( 1 );
                ItemAlignment shared = new ItemAlignment( 0 );
                this.secondary = shared;
                this.tertiary = shared;
                break;
            // Reference cache setup: primary maps keys to ReferenceKey entries and secondary is
            // the ReferenceQueue each entry is built with in putEntry; tertiary stays null, so
            // removeAndNotify can only reach its notify step once tertiary holds the Engine.
            case 24:
                Executor executor = Executors.newSingleThreadExecutor( new CleanerThreadFactory () );
                this.primary = new HashMap ();
                this.secondary = new ReferenceQueue ();
                // The map and queue are assigned before this line, so the TaskDispatcher given
                // this instance already sees both slots filled when its single worker thread
                // starts.
                executor.execute( new TaskDispatcher( 29, this ) );
                break;
            case 25:
                break;
            default:
                this.primary = new Object();
                break;
        }
    }

    /**
     * Gesture role: primary is a detector on the view's context whose listener is given this
     * instance, secondary keeps the view and tertiary a reusable RectF.
     */
    public ReferenceCleaner( GestureView gestureView )
    {
        this.kind = 0;
        // The cast means the gestureView must also be a View, or construction throws a
        // ClassCastException.
        this.primary = new GestureDetector (( ( View ) gestureView ).getContext(), new GestureListener (this) );
        this.tertiary = new RectF ();
        this.secondary = gestureView;
    }

    /**
     * Builds a list dialog: kind 20 shows five fixed strings, and every other kind shows the
     * sorted buttons; in both cases primary is the binding, secondary the adapter and tertiary the
     * created dialog.
     */
    public ReferenceCleaner( Activity activity, int kind )
    {
        this.kind = kind;
        switch ( kind )
        {
            case 20:
                StringAdapter stringAdapter = new StringAdapter ();
                ArrayList arrayList = new ArrayList ();
                stringAdapter.items = arrayList;
                arrayList.add ( ResUtil.getString ( 2131952020 ) );
                stringAdapter.items.add ( ResUtil.getString ( 2131952009 ) );
                stringAdapter.items.add ( ResUtil.getString ( 2131952001 ) );
                stringAdapter.items.add ( ResUtil.getString ( 2131952025 ) );
                stringAdapter.items.add ( ResUtil.getString ( 2131952008 ) );
                this.secondary = stringAdapter;
                // With a null parent the inflated root gets no layout parameters from a container;
                // the dialog supplies the parent later through setView.
                View inflate = LayoutInflater.from ( activity ).inflate ( 2131624041, null, false );
                CustomRecyclerView customRecyclerView = ( CustomRecyclerView ) Helpers.findChildViewById ( inflate, 2131428032 );
                if ( customRecyclerView != null )
                {
                    this.primary = new ListDialogBinding ( ( LinearLayout ) inflate, customRecyclerView, 2 );
                    this.tertiary = new DialogBuilder ( activity ).setView ( ( LinearLayout ) inflate ).create ();
                    break;
                }
                else
                {
                    // The message names the missing view by its resource name, so a layout without
                    // the list view fails here at construction rather than later on first use.
                    throw new NullPointerException ( "Missing required view with ID: ".concat ( inflate.getResources ().getResourceName ( 2131428032 ) ) );
                }
            default:
                ButtonAdapter buttonAdapter = new ButtonAdapter ();
                buttonAdapter.items = Button.sortedAll ();
                // Both positions start at -1 rather than 0, since 0 is a valid adapter index.
                buttonAdapter.fromPosition = -1;
                buttonAdapter.toPosition = -1;
                this.secondary = buttonAdapter;
                View inflate2 = LayoutInflater.from ( activity ).inflate ( 2131624034, null, false );
                CustomRecyclerView customRecyclerView2 = ( CustomRecyclerView ) Helpers.findChildViewById ( inflate2, 2131428032 );
                if ( customRecyclerView2 != null )
                {
                    this.primary = new ListDialogBinding ( ( LinearLayout ) inflate2, customRecyclerView2, 0 );
                    this.tertiary = new DialogBuilder ( activity ).setView ( ( LinearLayout ) inflate2 ).create ();
                    break;
                }
                else
                {
                    throw new NullPointerException ( "Missing required view with ID: ".concat ( inflate2.getResources ().getResourceName ( 2131428032 ) ) );
                }
        }
    }

    /**
     * Speed dialog of kind 19; the activity must also implement SpeedCallback, otherwise the cast
     * below throws a ClassCastException before any view is inflated.
     */
    public ReferenceCleaner( BaseActivity activity )
    {
        this.kind = 19;
        this.secondary = ( SpeedCallback ) activity;
        View inflate = LayoutInflater.from ( activity ).inflate ( 2131624038, null, false );
        Slider slider = ( Slider ) Helpers.findChildViewById ( inflate, 2131428104 );
        if ( slider != null )
        {
            this.primary = new SliderDialogBinding ( (FrameLayout) inflate, slider, 2 );
            this.tertiary = new DialogBuilder( activity ).setView ( ( FrameLayout ) inflate ).create();
            return;
        }
        else
        {
            throw new NullPointerException ( "Missing required view with ID: ".concat ( inflate.getResources ().getResourceName ( 2131428104 ) ) );
        }
    }

    /**
     * Extractor role: only the factory is stored here; probeExtractors later puts the chosen
     * extractor in secondary and the current input in tertiary.
     */
    public ReferenceCleaner( ExtractorsFactory extractorsFactory )
    {
        this.kind = 14;
        this.primary = extractorsFactory;
    }

    /**
     * Output wrapper: primary is the real output, secondary the parser factory for text tracks,
     * and tertiary a SparseArray that track fills with one wrapper per text track id.
     */
    public ReferenceCleaner( ExtractorOutput output, SubtitleParserFactory parserFactory )
    {
        this.kind = 29;
        this.primary = output;
        this.secondary = parserFactory;
        this.tertiary = new android.util.SparseArray ();
    }

    /**
     * The input text is only checked for null and throws when it is; the MatchGroups in secondary
     * is given this instance, so it reads the matcher through primary.
     */
    public ReferenceCleaner( Matcher matcher, CharSequence charSequence )
    {
        this.kind = 15;
        Intrinsics.checkNotNullParameter ( charSequence, "input" );
        this.primary = matcher;
        this.secondary = new MatchGroups ( this );
    }

    public ReferenceCleaner( BackCallback backCallback, View view )
    {
        this.kind = 13;
        // API 34 and up gets Api34BackHandler, API 33 gets Api33BackHandler, and older platforms
        // get null, so any code using primary must handle a missing handler there.
        this.primary = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new Api34BackHandler () : Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new Api33BackHandler () : null;
        this.secondary = backCallback;
        this.tertiary = view;
    }

    /**
     * File descriptor image reader of kind 28, laid out for the default branches of getImageType,
     * getOrientation and decodeBitmap: pool in primary, parser list in secondary, rewinder in
     * tertiary.
     */
    public ReferenceCleaner( ParcelFileDescriptor parcelFileDescriptor, ArrayList parsers, ArrayPool arrayPool )
    {
        this.kind = 28;
        Preconditions.checkNotNull ( arrayPool, "Argument must not be null" );
        this.primary = arrayPool;
        Preconditions.checkNotNull ( parsers, "Argument must not be null" );
        this.secondary = parsers;
        this.tertiary = new ParcelFileDescriptorRewinder ( parcelFileDescriptor );
    }

    /**
     * Download role read by start, download and writeStream; a null callback makes start run the
     * download on the calling thread and suppresses every progress and result post.
     */
    public ReferenceCleaner( String url, File file, DownloadCallback callback )
    {
        this.kind = 23;
        this.secondary = url;
        this.primary = file;
        this.tertiary = callback;
    }

    public ReferenceCleaner( Presenter presenter, ContentBinding binding )
    {
        this.kind = 17;
        this.secondary = presenter;
        this.primary = binding;
    }

    public ReferenceCleaner( String str, String str2 )
    {
        this.kind = 26;
        this.secondary = str;
        this.tertiary = str2;
    }

    public ReferenceCleaner( Producer producer )
    {
        this.kind = 16;
        this.primary = null;
        this.secondary = null;
        this.tertiary = producer;
    }

    /**
     * toString helper: secondary and tertiary start at the same sentinel holder, and toString
     * begins at the sentinel's next, so the sentinel's own value is never printed.
     */
    public ReferenceCleaner( String str )
    {
        this.kind = 21;
        ValueHolder head = new ValueHolder ( 1, false );
        this.tertiary = head;
        this.secondary = head;
        this.primary = str;
    }

    /**
     * General form used for kinds that no other constructor covers, such as kind 12 from inflate2.
     */
    public ReferenceCleaner( Object primary, Object secondary, Object tertiary, int kind )
    {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    private final void clearState ()
    {
    }

    private final void releaseState ()
    {
    }

    /**
     * Turns a DrmConfiguration into a DrmSessionManager whose HTTP callback fetches licences from
     * the configured URI with the configured headers, rejecting settings the manager cannot use.
     */
    public static DrmSessionManager createRequest ( DrmConfiguration config )
    {
        SourceFactory sourceFactory = new SourceFactory ( 7, false );
        sourceFactory.listener = null;
        Uri uri = config.licenseUri;
        String licenseUrl = uri == null ? null : uri.toString ();
        boolean forceDefault = config.forceDefaultLicenseUri;
        HttpDrmCallback callback = new HttpDrmCallback ();
        // Forcing the default URL needs a URL: with forceDefaultLicenseUri true and licenseUri
        // null, licenseUrl is null, isEmpty returns true and the check throws.
        Assertions.checkArgument ( !forceDefault || !TextUtils.isEmpty ( licenseUrl ) );
        callback.sourceFactory = sourceFactory;
        callback.defaultUrl = licenseUrl;
        callback.forceDefaultUrl = forceDefault;
        callback.requestProperties = new HashMap ();
        Iterator it = config.licenseHeaders.entrySet ().iterator ();
        while ( it.hasNext () )
        {
            Map.Entry entry = ( Map.Entry ) it.next ();
            String name = ( String ) entry.getKey ();
            String value = ( String ) entry.getValue ();
            // getClass on the key and value throws a NullPointerException for a null header name
            // or value before anything is stored.
            name.getClass ();
            value.getClass ();
            // Each put holds the map's own monitor, so the callback's header map is never written
            // without that lock.
            synchronized ( ( HashMap ) callback.requestProperties )
            {
                ( ( HashMap ) callback.requestProperties ).put ( name, value );
            }
        }
        HashMap keyRequestParameters = new HashMap ();
        RetryPolicy policy = new RetryPolicy ( false );
        boolean sessionsEmpty = false;
        UUID scheme = config.scheme;
        // Throws at once on a null scheme instead of passing it into the manager.
        scheme.getClass ();
        boolean multiSession = config.multiSession;
        boolean playClearWithoutKey = config.playClearWithoutKey;
        int[] trackTypes = Ints.toArray ( config.sessionTrackTypes );
        // Only track types 1 and 2 are accepted: sessionTrackTypes of [2, 1] passes, while [3]
        // makes checkArgument throw.
        for ( int trackType : trackTypes )
        {
            boolean supported = true;
            if ( trackType != 2 && trackType != 1 )
            {
                supported = false;
            }
            Assertions.checkArgument ( supported );
        }
        DrmSessionManager manager = new DrmSessionManager ( scheme, callback, keyRequestParameters, multiSession, trackTypes.clone (), playClearWithoutKey, policy, 300000L );
        byte[] keySetId = config.keySetId;
        // The manager gets its own copy of the key set id, so later writes to the configuration's
        // array do not reach it.
        byte[] copyOf = keySetId != null ? Arrays.copyOf ( keySetId, keySetId.length ) : null;
        if ( manager.sessions.isEmpty () )
            sessionsEmpty = true;
        // A fresh manager is expected to have no sessions yet; mode and offline key set id are set
        // only after this check holds.
        Assertions.checkState ( sessionsEmpty );
        manager.mode = 0;
        manager.offlineKeySetId = copyOf;
        return manager;
    }

    /**
     * Resolves the spider for a proxy request: a non-empty VOD site wins, then a non-empty live
     * entry, and SpiderNull covers every other case including a map with no siteKey.
     */
    public static Spider findSpider ( Map map )
    {
        if ( !map.containsKey ( "siteKey" ) )
        {
            return new SpiderNull ();
        }
        Live live;
        LiveConfig liveConfig = Configs.live;
        String key = (String) map.get("siteKey");
        int index = liveConfig.getLives().indexOf(Live.get(key));
        // An unknown key gives a fresh Live, which reaches SpiderNull below whenever its isEmpty
        // reports true.
        if (index == -1)
            live = new Live();
        else
            live = (Live) liveConfig.getLives().get(index);
        Site site = Configs.vod.getSite((String) map.get("siteKey"));
        if (!site.isEmpty())
            return site.spider();
        if (!live.isEmpty())
            return live.spider();
        else
            return new SpiderNull();
    }

    /**
     * Inflates the layout with its progress view and grid into a kind 12 instance whose getRoot
     * returns the FrameLayout root.
     */
    public static ReferenceCleaner inflate2(LayoutInflater layoutInflater, ViewGroup viewGroup)
    {
        View inflate = layoutInflater.inflate( 2131624071, viewGroup, false);
        // i always holds the id currently being looked up, so the exception below names whichever
        // view was missing: if the progress view exists but the grid does not, i is the grid id.
        int i = 2131428017;
        View progressView = Helpers.findChildViewById(inflate, i);
        if (progressView != null)
        {
            SimpleBinding progressBinding = new SimpleBinding( 12, (ProgressBar) progressView );
            i = 2131428032;
            CustomVerticalGridView customVerticalGridView = (CustomVerticalGridView) Helpers.findChildViewById(inflate, i);
            if ( customVerticalGridView != null )
            {
                return new ReferenceCleaner ( ( FrameLayout ) inflate, progressBinding, customVerticalGridView, 12 );
            }
        }
        throw new NullPointerException ( "Missing required view with ID: ".concat ( inflate.getResources ().getResourceName ( i ) ) );
    }

    /**
     * Does nothing for every kind.
     */
    @Override
    public void onReset ()
    {
        switch ( this.kind )
        {
            default:
                return;
        }
    }

    /**
     * Kind 27 asks the parser list about the rewound buffer; every other kind tries each parser on
     * a fresh stream over the file descriptor and returns the first type that is not UNKNOWN, or
     * UNKNOWN for an empty list.
     */
    @Override
    public ImageHeaderParser.ImageType getImageType () throws IOException
    {
        switch ( this.kind )
        {
            case 27:
                ByteBuffer buffer = ByteBufferUtil.rewind( ( ByteBuffer ) this.primary );
                return ImageHeaderParserUtils.getType ( ( List ) this.secondary, buffer );
            default:
                ParcelFileDescriptorRewinder rewinder = ( ParcelFileDescriptorRewinder ) this.tertiary;
                ArrayPool arrayPool = ( ArrayPool ) this.primary;
                List list = ( List ) this.secondary;
                int size = list.size ();
                for ( int i = 0 ; i < size ; i++ )
                {
                    ImageHeaderParser parser = ( ImageHeaderParser ) list.get ( i );
                    RecyclableBufferedInputStream stream = null;
                    ImageHeaderParser.ImageType type;
                    try
                    {
                        // A new buffered stream per parser means no parser sees bytes another
                        // parser already consumed.
                        stream = new RecyclableBufferedInputStream ( new FileInputStream ( rewinder.rewindAndGet (  ).getFileDescriptor (  ) ), arrayPool );
                        type = parser.getType ( stream );
                    }
                    finally
                    {
                        if ( stream != null )
                        {
                            stream.release (  );
                        }
                        // Rewinding in finally leaves the descriptor at its start for the next
                        // parser and later reads, even when a parser throws.
                        rewinder.rewindAndGet ();
                    }
                    if ( type != ImageHeaderParser.ImageType.UNKNOWN )
                    {
                        return type;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * Stores a reference to the resource under its key, made with the shared queue; replacing a
     * key drops the earlier entry's resource and clears its reference, so the replaced entry no
     * longer holds the resource.
     */
    public synchronized void putEntry ( Key key, EngineResource resource )
    {
        ReferenceKey weakReference = new ReferenceKey ( key, resource, ( ReferenceQueue ) this.secondary );
        ReferenceKey previous = ( ReferenceKey ) ( ( HashMap ) this.primary ).put ( key, weakReference );
        if ( previous != null )
        {
            previous.resource = null;
            previous.clear ();
        }
    }

    /**
     * Builds a string from a template: primary holds the literal pieces, one more than the type
     * codes in secondary, and tertiary the format strings. With primary ["seg-", "-", ".m4s"],
     * types [1, 2], formats [null, "%05d"], id "v1" and number 7 the result is "seg-v1-00007.m4s".
     */
    public String formatTemplate(String representationId, long number, int value, long time) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < ((List) this.secondary).size(); index++) {
            builder.append((String) ((List) this.primary).get(index));
            int type = ((Integer) ((List) this.secondary).get(index)).intValue();
            // Type 1 inserts the id, 2 the number, 3 the value and 4 the time; any other code adds
            // nothing after its literal.
            if (type == 1) {
                builder.append(representationId);
            } else {
                if (type == 2) {
                    // Locale.US keeps the formatted digits in ASCII whatever the device locale.
                    builder.append(String.format(Locale.US, (String) ((List) this.tertiary).get(index),
                            number));
                } else {
                    if (type == 3) {
                        builder.append(String.format(Locale.US, (String) ((List) this.tertiary).get(index),
                                value));
                    } else {
                        if (type == 4) {
                            builder.append(String.format(Locale.US, (String) ((List ) this.tertiary).get(index), time));
                        }
                    }
                }
            }
        }
        // The trailing literal sits at index size of the type list, so primary must have at least
        // one more entry than secondary.
        return builder.append((String) ((List ) this.primary).get(((List ) this.secondary).size())).toString();
    }

    /**
     * Drops the entry for a cleared reference under this object's lock and, when the entry was
     * cacheable and still held its resource, reports that resource to the Engine in tertiary.
     */
    public void removeAndNotify ( ReferenceKey referenceKey )
    {
        Resource resource;
        synchronized ( this )
        {
            ( ( HashMap ) this.primary ).remove ( referenceKey.key );
            // The resource is read inside the lock, so the map removal and the read happen
            // together.
            if ( !referenceKey.cacheable || ( resource = referenceKey.resource ) == null )
            {
                return;
            }
        }
        // The new resource and the callback come after the synchronized block, so the engine is
        // notified without this object's lock held.
        EngineResource engineResource = new EngineResource ( resource, true, false, referenceKey.key, ( ResourceListener ) this.tertiary );
        ( ( Engine ) this.tertiary ).onResourceReleased ( referenceKey.key, engineResource );
    }

    /**
     * Fetches the URL in secondary into the file in primary and reports the outcome to the
     * callback in tertiary through posted tasks; any exception, including HTTP or file errors,
     * goes to the failure post instead of being thrown.
     */
    public void download() {
        DownloadCallback callback = (DownloadCallback) this.tertiary;
        try {
            FileUtil.prepare((File) this.primary);
            // The response is closed once writeStream returns or throws, and the success post
            // comes only after that.
            try (Response response = Http.newCall((String) this.secondary).execute()) {
                // Content-Length is parsed as a double; with a header of 8192, the first 4096
                // bytes report 50.
                writeStream(response.body().byteStream(),
                        Double.parseDouble(response.header("Content-Length", "1")));
            }
            if (callback != null) {
                App.post(new DownloadTask(this, 1));
            }
        } catch (Exception e) {
            if (callback != null) {
                // The failure task carries this instance and the caught exception.
                App.post(new C0.DispatchTask(this, e, 22));
            }
        }
    }

    /**
     * Copies the stream into the file in 4096-byte chunks, replacing any earlier contents, and
     * closes both streams on exit.
     */
    public void writeStream(InputStream inputStream, double length) throws IOException {
        try (FileOutputStream fileOutputStream = new FileOutputStream((File) this.primary);
             BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream)) {
            byte[] buffer = new byte[4096];
            long total = 0L;
            while (true) {
                int count = bufferedInputStream.read(buffer);
                if (count == -1) {
                    return;
                }
                total += count;
                fileOutputStream.write(buffer, 0, count);
                // length is a double, so the division is floating point: 4096 of 8192 bytes gives
                // 0.5 and a progress of 50.
                int progress = (int) ((total / length) * 100.0d);
                // A progress task is posted after every chunk whenever a callback exists, so a
                // large file posts many updates.
                if (this.tertiary != null) {
                    App.post(new ProgressTask(this, progress, 5));
                }
            }
        }
    }

    /**
     * Returns the DRM manager for an item: DISABLED when it has no DRM configuration or the
     * platform is below API 18, otherwise a manager cached per configuration.
     */
    public DrmManager getDataSource(MediaItem mediaItem) {
        DrmManager manager;
        // Throws at once when the item has no local configuration.
        mediaItem.localConfiguration.getClass();
        DrmConfiguration config = mediaItem.localConfiguration.drmConfiguration;
        if (config != null && Platform.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // primary serves only as the lock, so concurrent calls cannot build two managers for
            // the same configuration.
            synchronized (this.primary) {
                // A manager is rebuilt only when the configuration changes; two items with equal
                // configurations lead to one createRequest call.
                if (!config.equals(this.secondary)) {
                    this.secondary = config;
                    this.tertiary = createRequest(config);
                }
                DrmSessionManager sessionManager = (DrmSessionManager) this.tertiary;
                sessionManager.getClass();
                manager = sessionManager;
            }
            return manager;
        }
        return DrmManager.DISABLED;
    }

    /**
     * Kinds 5 to 11 expect the layout types listed; every other kind, such as kind 12 from
     * inflate2, expects a FrameLayout in primary and throws a ClassCastException otherwise.
     */
    @Override
    public View getRoot() {
        switch (this.kind) {
            case 5:
                return (LinearLayout) this.primary;
            case 6:
                return (LinearLayout) this.primary;
            case 7:
                return (CustomLeftRightLayout) this.primary;
            case 8:
                return (LinearLayout) this.primary;
            case 9:
                return (RelativeLayout) this.primary;
            case 10:
                return (LinearLayout) this.primary;
            case 11:
                return (LinearLayout) this.primary;
            default:
                return (FrameLayout) this.primary;
        }
    }

    /**
     * Returns the position of the input created by the last probeExtractors call, or -1 before any
     * probe.
     */
    public long getLength() {
        DefaultExtractorInput input = (DefaultExtractorInput) this.tertiary;
        if (input != null) {
            return input.position;
        }
        return -1;
    }

    /**
     * Loads or reuses a spider for a site: an api containing ".py" goes to Python, then ".js" to
     * the JS loader, then a "csp_" prefix to the jar loader; anything else, or any failure, yields
     * SpiderNull.
     */
    public Spider loadSpider(String key, String api, String ext, String jar) {
        boolean isJs = api.contains(".js");
        boolean isPy = api.contains(".py");
        boolean isJar = api.startsWith("csp_");
        // Python is tested first, so an api containing both ".py" and ".js" is loaded as Python.
        if (isPy) {
            android.support.v4.media.session.PythonLoader pyLoader = (android.support.v4.media.session.PythonLoader) this.secondary;
            ConcurrentHashMap spiders = pyLoader.spiders;
            try {
                if (spiders.containsKey(key)) {
                    return (Spider) spiders.get(key);
                }
                // The Python spider comes from a reflective call to the loader's spider(Context,
                // String) method with the api string.
                Spider spider = (Spider) pyLoader.loader.getClass().getMethod("spider", new Class[]{Context.class, String.class})
                        .invoke(pyLoader.loader, new Object[]{App.context, api});
                spider.init(App.context, ext);
                // Spiders are cached only after init succeeds; a failing init is caught first, so
                // the next call tries again.
                spiders.put(key, spider);
                return spider;
            } catch (Throwable th) {
                th.printStackTrace();
                return new SpiderNull();
            }
        }
        if (isJs) {
            JsLoader jsLoader = (JsLoader) this.tertiary;
            ConcurrentHashMap spiders = jsLoader.spiders;
            try {
                if (spiders.containsKey(key)) {
                    return (Spider) spiders.get(key);
                }
                com.fongmi.quickjs.crawler.Spider spider2 = new com.fongmi.quickjs.crawler.Spider(key, api);
                spider2.init(App.context, ext);
                spiders.put(key, spider2);
                return spider2;
            } catch (Throwable th2) {
                th2.printStackTrace();
                return new SpiderNull();
            }
        } else if (isJar) {
            LiveViewHolder jarLoader = (LiveViewHolder) this.primary;
            try {
                String jarKey = Hashes.hash(jar);
                // The cache key joins the jar hash and the site key, so the same site key in two
                // different jars gives two separate spiders.
                String spiderKey = jarKey + key;
                ConcurrentHashMap spiders = (ConcurrentHashMap) jarLoader.tertiary;
                if (spiders.containsKey(spiderKey)) {
                    return (Spider) spiders.get(spiderKey);
                }
                ConcurrentHashMap loaders = (ConcurrentHashMap) jarLoader.primary;
                if (!loaders.containsKey(jarKey)) {
                    // Relies on loadJar storing a class loader under jarKey; if none is stored,
                    // the lookup below fails and the catch returns SpiderNull.
                    jarLoader.loadJar(jarKey, jar);
                }
                Spider spider3 = (Spider) ((DexClassLoader) loaders.get(jarKey))
                        .loadClass("com.github.catvod.spider." + api.split("csp_")[1]).newInstance();
                spider3.init(App.context, ext);
                spiders.put(spiderKey, spider3);
                return spider3;
            } catch (Throwable th3) {
                th3.printStackTrace();
                return new SpiderNull();
            }
        }
        return new SpiderNull();
    }

    /**
     * Returns the first orientation a parser reports other than -1, with -1 when none does; kind
     * 27 reads a rewound ByteBuffer with the pool in tertiary, and other kinds read the file
     * descriptor with the pool in primary.
     */
    @Override
    public int getOrientation() throws IOException {
        int imageOrientation;
        switch (this.kind) {
            case 27:
                ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.primary);
                ArrayPool arrayPool = (ArrayPool) this.tertiary;
                // A null buffer means there is nothing to parse, so -1 is returned without trying
                // any parser.
                if (buffer == null) {
                    return -1;
                }
                List parsers = (List) this.secondary;
                int size = parsers.size();
                for (int i = 0; i < size; i++) {
                    try {
                        imageOrientation = ((ImageHeaderParser) parsers.get(i)).getOrientation(buffer, arrayPool);
                    } finally {
                        // Each parser gets the buffer from its start, since the rewind runs even
                        // when a parser throws.
                        ByteBufferUtil.rewind(buffer);
                    }
                    if (imageOrientation != -1) {
                        return imageOrientation;
                    }
                }
                return -1;
            default:
                break;
        }
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.tertiary;
        ArrayPool arrayPool2 = (ArrayPool) this.primary;
        ArrayList arrayList = (ArrayList) this.secondary;
        int size2 = arrayList.size();
        int i2 = 0;
        while (i2 < size2) {
            ImageHeaderParser parser = (ImageHeaderParser) arrayList.get(i2);
            RecyclableBufferedInputStream stream = null;
            try {
                stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool2);
                imageOrientation = parser.getOrientation((InputStream) stream, arrayPool2);
            } finally {
                if (stream != null) {
                    stream.release();
                }
                // As in getImageType, the descriptor is rewound after each parser so the next one
                // starts at the beginning.
                rewinder.rewindAndGet();
            }
            if (imageOrientation != -1) {
                return imageOrientation;
            }
            i2++;
        }
        return -1;
    }

    /**
     * Creates the header map on first use; a later call with the same name replaces the earlier
     * value.
     */
    public void putHeader(String name, String value) {
        if (this.primary == null) {
            this.primary = new HashMap();
        }
        ((Map) this.primary).put(name, value);
    }

    /**
     * Stores a new input over the reader and, on the first call, picks an extractor from the
     * factory and initialises it with the output; later calls only replace the input because an
     * extractor is already chosen.
     */
    public void probeExtractors(DataReader reader, Uri uri, Map map, long position, long length, ExtractorOutput output) throws IOException {
        DefaultExtractorInput input = new DefaultExtractorInput(reader, position, length);
        this.tertiary = input;
        if (this.secondary != null) {
            return;
        }
        Extractor[] extractors = ((ExtractorsFactory) this.primary).createExtractors(uri, map);
        // A single candidate is taken without sniffing.
        if (extractors.length == 1) {
            this.secondary = extractors[0];
        } else {
            int i = 0;
            while (true) {
                if (i >= extractors.length) {
                    break;
                }
                Extractor extractor = extractors[i];
                boolean consistent;
                try {
                    // A match is kept and the peek position reset, so the extractor reads from the
                    // start of the input.
                    if (extractor.sniff(input)) {
                        this.secondary = extractor;
                        input.peekPosition = 0;
                        break;
                    }
                    // Sniffing may only peek: the check fails if a sniff moved the read position
                    // away from where probing began.
                    consistent = this.secondary != null || input.position == position;
                } catch (EOFException unused) {
                    consistent = this.secondary != null || input.position == position;
                } catch (Throwable th) {
                    // Other errors are checked the same way and rethrown after the peek position
                    // is reset.
                    Assertions.checkState(this.secondary != null || input.position == position);
                    input.peekPosition = 0;
                    throw th;
                }
                Assertions.checkState(consistent);
                input.peekPosition = 0;
                i++;
            }
            // When nothing matched, the message lists the simple class names, for example "None of
            // the available extractors (A, B) could read the stream."
            if (this.secondary == null) {
                StringBuilder builder = new StringBuilder("None of the available extractors (");
                StringBuilder sb = new StringBuilder();
                for (int i3 = 0; i3 < extractors.length; i3++) {
                    sb.append(extractors[i3].getClass().getSimpleName());
                    if (i3 < extractors.length - 1) {
                        sb.append(", ");
                    }
                }
                builder.append(sb.toString());
                builder.append(") could read the stream.");
                uri.getClass();
                throw new UnrecognizedInputException(builder.toString(), null, false, 1);
            }
        }
        ((Extractor) this.secondary).init(output);
    }

    /**
     * Forwards to the wrapped output; text tracks are wrapped only in track.
     */
    @Override
    public void onStop() {
        ((ExtractorOutput) this.primary).onStop();
    }

    @Override
    public void setListener(SeekMap seekMap) {
        ((ExtractorOutput) this.primary).setListener(seekMap);
    }

    /**
     * Records which spider later proxy calls should use: the JS or Python loader remembers the id,
     * and the jar loader keeps ext in quaternary, which proxyLocal2 hashes to find a method.
     */
    public void setSpiderParams(String id, String classname, String ext) {
        boolean isJs = classname.contains(".js");
        boolean isPy = classname.contains(".py");
        boolean isJar = classname.startsWith("csp_");
        if (isJs) {
            JsLoader jsLoader = ((JsLoader) this.tertiary);
            jsLoader.recent = id;
        } else if (isPy) {
            android.support.v4.media.session.PythonLoader pyLoader = (android.support.v4.media.session.PythonLoader) this.secondary;
            pyLoader.recent = id;
        } else if (isJar) {
            ((LiveViewHolder) this.primary).quaternary = ext;
        }
    }

    /**
     * Serves a local proxy request through the JS, Python or jar spiders chosen by the map's "do"
     * value; any error is printed and the result is null.
     */
    public Object[] proxyLocal2(Map map) {
        Object[] res = null;
        if ("js".equals(map.get("do"))) {
            JsLoader jsLoader = ((JsLoader) this.tertiary);
            try {
                // Without a siteKey the loader's most recent spider from setSpiderParams answers;
                // with one, findSpider resolves it.
                if (!map.containsKey("siteKey")) {
                    res = (Object[]) ((Spider) jsLoader.spiders.get(jsLoader.recent)).proxyLocal(
                            map);
                } else {
                    SpiderServer.INSTANCE.getClass();
                    res = (Object[]) findSpider(map).proxyLocal(map);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            return res;
        } else if ("py".equals(map.get("do"))) {
            android.support.v4.media.session.PythonLoader pyLoader = (android.support.v4.media.session.PythonLoader) this.secondary;
            pyLoader.getClass();
            try {
                if (!map.containsKey("siteKey")) {
                    res = (Object[]) ((Spider) pyLoader.spiders.get(pyLoader.recent))
                            .proxyLocal(map);
                } else {
                    SpiderServer.INSTANCE.getClass();
                    res = (Object[]) findSpider(map).proxyLocal(map);
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
            return res;
        } else {
            LiveViewHolder liveViewHolder = (LiveViewHolder) this.primary;
            liveViewHolder.getClass();
            try {
                // Methods are keyed by the hash of the value setSpiderParams stored, and are
                // invoked with a null target, so they must be static; an unknown hash returns
                // null.
                Method method = (Method) ((ConcurrentHashMap) liveViewHolder.secondary)
                        .get(
                                Hashes.hash(
                                        (String) liveViewHolder.quaternary));
                if (method != null) {
                    res = (Object[]) method.invoke(null, new Object[] { map });
                }
            } catch (Throwable th3) {
                th3.printStackTrace();
            }
            return res;
        }
    }

    public void start() {
        // Local files need no download
        if (((String) this.secondary).startsWith("file")) {
            return;
        }
        // Without a callback the download runs on the calling thread; otherwise it is handed to
        // App.execute inside a DownloadTask.
        if ((DownloadCallback) this.tertiary == null) {
            download();
        } else {
            App.execute(new DownloadTask(this, 0));
        }
    }

    @Override
    public String toString() {
        switch ( this.kind )
        {
            // Prints the name and the holders' values as "name{a, b}", with ", " placed only
            // before the second and later values.
            case 21:
                StringBuilder sb = new StringBuilder ( 32 );
                sb.append ( ( String ) this.primary );
                sb.append ( '{' );
                String str = "";
                for ( ValueHolder holder = ( ValueHolder ) ( ( ValueHolder ) this.secondary ).next ; holder != null ; holder = ( ValueHolder ) holder.next, str = ", " )
                {
                    Object obj = holder.value;
                    sb.append ( str );
                    if ( obj == null || !obj.getClass ().isArray () )
                    {
                        sb.append ( obj );
                    }
                    else
                    {
                        // Arrays, including primitive ones, are printed through deepToString of a
                        // one-element wrapper with the outer brackets cut off: an int[] of 1 and 2
                        // gives "[[1, 2]]" and then "[1, 2]".
                        String deepToString = Arrays.deepToString ( new Object[] { obj } );
                        sb.append ( deepToString, 1, deepToString.length () - 1 );
                    }
                }
                sb.append ( '}' );
                return sb.toString ();
            default:
                return super.toString ();
        }
    }

    /**
     * Track types other than 3 come straight from the wrapped output; type 3 gets a subtitle
     * wrapper, so the wrapped output's track is asked for a text id only once.
     */
    @Override
    public TrackOutput track(int id, int type) {
        ExtractorOutput output = (ExtractorOutput) this.primary;
        if (type != 3) {
            return output.track(id, type);
        }
        // Text tracks are wrapped once and reused per id
        SparseArray outputs = (SparseArray) this.tertiary;
        SubtitleTrackOutput existing = (SubtitleTrackOutput) outputs.get(id);
        if (existing != null) {
            return existing;
        }
        // The wrapper joins the real track with the parser factory in secondary.
        SubtitleTrackOutput created = new SubtitleTrackOutput(output.track(id, type), (SubtitleParserFactory) this.secondary);
        outputs.put(id, created);
        return created;
    }

    /**
     * Rewinds the source first, so repeated decodes start from the first byte: kind 27 decodes the
     * ByteBuffer as a stream and every other kind decodes the file descriptor.
     */
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        switch (this.kind) {
            case 27:
                ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.primary);
                return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, options);
            default:
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.tertiary).rewindAndGet()
                        .getFileDescriptor(), null, options);
        }
    }
}
