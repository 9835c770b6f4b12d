/*
 * Runs one of many deferred jobs, chosen by the integer type given at construction, against an
 * untyped target and payload that each case casts to the classes it expects. A caller builds a
 * task with a matching target, payload and type and hands it to a handler or executor. run() then
 * branches once. The media, DRM and RTSP cases do their work inline, and the simpler screen and
 * storage cases call private helpers. The task keeps no state beyond its three final fields, so
 * every effect lands on the target or on objects reached from it. Any type outside 0 to 28 falls
 * to the default branch, which treats the pair as a player and a playback-info update.
 */
package C0;

import N0.ForwardingSeekMap;
import N0.ProgressiveMediaPeriod;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.media3.ui.SubtitleView;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableSet;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.GetTaskId;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import m0.ParserException;
import m0.Timeline;
import m0.VideoSize;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import x0.PlaylistTimeline;

/**
 * Fields are public and final, so a caller can read which job a task holds. A target or payload of
 * the wrong class for the type fails with ClassCastException only when run() executes, not at
 * construction.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have dedicated branches, and every other value,
     * including negatives, goes to the default branch.
     */
    public final int type;
    /**
     * Receiver of the job, whose expected class depends on type. For type 6 it is only
     * null-checked through getClass().
     */
    public final Object target;
    public final Object payload;

    /**
     * Argument order is target, payload, type, which differs from the field order. Swapping the
     * first two compiles but fails with a cast error when run() executes.
     */
    public DispatchTask(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case casts target and payload itself. Most cases end with break, while the RTSP
        // case leaves run() with return.
        switch (this.type) {
            case 0: {
                PreacquiredSessionReference reference = (PreacquiredSessionReference) this.target;
                DefaultDrmSessionManager owner = reference.owner;
                // Skips the job if the owner has no active references left or this reference was
                // already released, so a late post never acquires a session.
                if (owner.prepareCallsCount == 0 || reference.released) {
                    break;
                }
                Looper looper = owner.playbackLooper;
                // getClass() makes a null playback looper fail fast with NullPointerException
                // before acquireSession runs. The payload is the format the session is acquired
                // for.
                looper.getClass();
                reference.session = owner.acquireSession(looper, reference.eventDispatcher, (m0.Format) this.payload, false);
                // Registered with the owner only after acquire succeeds, so the owner tracks just
                // the references that hold a session.
                owner.preacquiredSessionReferences.add(reference);
                break;
            }
            case 1: {
                Activity activity = (Activity) this.payload;
                com.bumptech.glide.manager.Updater updater = (com.bumptech.glide.manager.Updater) this.target;
                updater.getClass();
                try {
                    // The manifest path picks the dev or release channel from updater.dev. Any
                    // failure in fetching or parsing lands in the catch below, where it is only
                    // printed.
                    JSONObject object = new JSONObject(h3.HttpGet.text("https://update.example/" + "apk/".concat(updater.dev ? "dev" : "release") + "/leanback.json"));
                    String name = object.optString("name");
                    String desc = object.optString("desc");
                    // optInt yields 0 when code is missing, which fails both version checks below.
                    // A manifest without a code therefore posts nothing.
                    int code = object.optInt("code");
                    // A prompt is posted only when the stored update flag (default true) is on and
                    // the channel check passes. The dev channel needs a name other than the fixed
                    // one and code at least 10010. The release channel needs code above 10010. For
                    // example, code 10010 passes on dev but not on release.
                    if (com.github.catvod.utils.Storage.getBoolean("update", true) && (updater.dev ? !name.equals("示例团队") && code >= 10010 : code > 10010)) {
                        // The name and description are handed off through App.post together with
                        // the activity instead of being used inside this job.
                        App.post(new app.ui.TaskRunnable(updater, activity, name, desc, 0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2:
                ((D.FontCallback) this.target).onTypefaceRetrieved((Typeface) this.payload);
                break;
            case 3: {
                E0.UriLoader loader = (E0.UriLoader) this.target;
                // loadPending is reset first, which marks the scheduled load as consumed before
                // load() runs with the payload URI.
                loader.loadPending = false;
                loader.load((Uri) this.payload);
                break;
            }
            case 4:
                ((app.store.Store) this.target).load((S3.LoadCallback) this.payload);
                break;
            case 5: {
                B3.WallConfig holder = (B3.WallConfig) this.target;
                S3.LoadCallback callback = (S3.LoadCallback) this.payload;
                holder.getClass();
                E2.SavedSettings settings = E2.SettingsStore.saved;
                try {
                    // Downloads the wallpaper into the file for slot 0. A file that exists and is
                    // non-empty counts as success. Otherwise the config is rebuilt from the saved
                    // wallpaper URL.
                    File file = c3.Wallpapers.file(0);
                    B3.WallConfig.download(file);
                    if (file.exists() && file.length() > 0) {
                        // Stores 0 under the wall key and posts a refresh event of kind 7 through
                        // the default EventBus.
                        com.github.catvod.utils.Storage.put(0, "wall");
                        EventBus.getDefault().post(new J2.RefreshEvent(7));
                    } else {
                        // A null or empty saved URL becomes the empty string before Config.find,
                        // which is called with type 2.
                        String update = TextUtils.isEmpty(settings.wallUrl) ? "" : settings.wallUrl;
                        holder.setConfig(Config.find(update, 2));
                    }
                    // Success is posted before config.update() runs. An exception from update()
                    // reaches the catch below, which then also posts an error task for the same
                    // callback.
                    Objects.requireNonNull(callback);
                    App.post(new E2.SuccessTask(callback, 1));
                    ((Config) holder.config).update();
                } catch (Throwable th) {
                    // Any failure in download, requireNonNull or update posts an error task and
                    // falls back to a config found from the saved URL, the same as the empty-file
                    // path.
                    App.post(new E2.ErrorTask(callback, th, 3));
                    String update2 = !TextUtils.isEmpty(settings.wallUrl) ? settings.wallUrl : "";
                    holder.setConfig(Config.find(update2, 2));
                    th.printStackTrace();
                }
                break;
            }
            case 6: {
                ((ProfileInstallerInitializer) this.target).getClass();
                // On API 28 and later the handler is created through HandlerCompat.createAsync, so
                // its messages are not held behind sync barriers. Older releases use a plain
                // main-looper handler.
                Handler mainHandler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? F1.HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the random part is 0 to 999 ms. The total delay
                // below is therefore 5000 to 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                mainHandler.postDelayed(new F1.ProfileInstallTask((Context) this.payload, 0), nextInt + 5000);
                break;
            }
            // Handles one RTSP message already split into lines. A first line matching the
            // status-line pattern is a reply to a pending request. Anything else is treated as a
            // server request and answered with 405.
            case 7: {
                ImmutableList lines = (ImmutableList) this.payload;
                m4.MessageListener listener = (m4.MessageListener) this.target;
                J0.RtspClient client = (J0.RtspClient) listener.client;
                // Every message is logged before parsing, including ones that fail later.
                J0.RtspClient.logMessage(client, lines);
                Pattern pattern = J0.RtspMessageUtil.REQUEST_LINE_PATTERN;
                String firstLine = (String) lines.get(0);
                if (J0.RtspMessageUtil.STATUS_LINE_PATTERN.matcher(firstLine).matches()) {
                    // A response to one of the client's requests.
                    String statusLine = (String) lines.get(0);
                    Matcher matcher = J0.RtspMessageUtil.STATUS_LINE_PATTERN.matcher(statusLine);
                    // checkArgument throws IllegalArgumentException when the line does not match.
                    // This runs before the try below, so the exception propagates out of run().
                    p0.Assertions.checkArgument(matcher.matches());
                    String group = matcher.group(1);
                    group.getClass();
                    int statusCode = Integer.parseInt(group);
                    // The first empty line separates headers from body and must come after the
                    // status line. For example, lines [status, "CSeq: 3", "", body] give headers
                    // from index 1 to 1 and a body from index 3 on.
                    int indexOf = lines.indexOf("");
                    p0.Assertions.checkArgument(indexOf > 0);
                    List list = lines.subList(1, indexOf);
                    B0.RtspHeadersBuilder headerBuilder = new B0.RtspHeadersBuilder(16);
                    headerBuilder.addAll(list);
                    // Body lines are joined again with CRLF. The message holds the status as
                    // primary, the headers as secondary and the body as tertiary.
                    A0.RtspMessage response = new A0.RtspMessage(statusCode, new J0.RtspHeaders(headerBuilder), Joiner.on(J0.RtspMessageUtil.CRLF).join(lines.subList(indexOf + 1, lines.size())));
                    J0.RtspHeaders headers = (J0.RtspHeaders) response.secondary;
                    String cseq = headers.get("CSeq");
                    p0.Assertions.checkNotNull(cseq);
                    int cseqNumber = Integer.parseInt(cseq);
                    // The reply is matched to its request by CSeq. A reply whose CSeq has no
                    // pending request is dropped without any error.
                    J0.RtspRequest request = (J0.RtspRequest) J0.RtspClient.getPendingRequests(client).get(cseqNumber);
                    if (request == null) {
                        return;
                    }
                    // The request is removed before handling, so a later reply with the same CSeq
                    // finds nothing and is dropped.
                    J0.RtspClient.getPendingRequests(client).remove(cseqNumber);
                    int status = response.primary;
                    int method = request.method;
                    // ParserException and IllegalArgumentException raised in the handling below
                    // are turned into an RtspPlaybackException for the client instead of escaping
                    // run().
                    try {
                        if (status == 200) {
                            // method is the request's internal method code. The listed codes with
                            // no follow-up just return. An unknown code throws
                            // IllegalStateException, which the catch below does not handle.
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2:
                                    listener.onDescribeResponse(new m4.MessageListener(headers, J0.SessionDescription.parse((String) response.tertiary), 18));
                                    return;
                                case 4:
                                    listener.onOptionsResponse(new B0.RtspHeadersBuilder(J0.RtspMessageUtil.parsePublicHeader(headers.get("Public"))));
                                    return;
                                case 5:
                                    listener.onPauseResponse();
                                    return;
                                case 6: {
                                    String range = headers.get("Range");
                                    // A missing Range header yields the default timing. An
                                    // RTP-Info header that fails to parse falls back to an empty
                                    // track list, so the play reply still reaches the listener.
                                    J0.RtspSessionTiming timing = range == null ? J0.RtspSessionTiming.DEFAULT : J0.RtspSessionTiming.parseTiming(range);
                                    ImmutableList trackInfos;
                                    try {
                                        String rtpInfo = headers.get("RTP-Info");
                                        trackInfos = rtpInfo == null ? ImmutableList.of() : J0.RtspTrackTiming.parseTrackTiming(J0.RtspClient.getUri(client), rtpInfo);
                                    } catch (ParserException unused) {
                                        trackInfos = ImmutableList.of();
                                    }
                                    listener.onPlayResponse(new m4.MessageListener(timing, trackInfos));
                                    return;
                                }
                                case 10: {
                                    String session = headers.get("Session");
                                    String transport = headers.get("Transport");
                                    // A SETUP reply must carry both Session and Transport. A
                                    // missing one raises ParserException, which is reported
                                    // through the catch below.
                                    if (session == null || transport == null) {
                                        throw ParserException.createForMalformedManifest("Missing mandatory session or transport header", null);
                                    }
                                    A0.RtspSessionHeader sessionHeader = J0.RtspMessageUtil.parseSessionHeader(session);
                                    listener.onSetupResponse(new B0.RtspHeadersBuilder(21, sessionHeader));
                                    return;
                                }
                                default:
                                    throw new IllegalStateException();
                            }
                        }
                        if (status == 401) {
                            // A 401 is reported as an error when no user info is known or a
                            // challenge was already answered. While receivedAuthorizationRequest
                            // stays set, further 401 replies are reported rather than retried.
                            if (client.userInfo == null || client.receivedAuthorizationRequest) {
                                J0.RtspClient.dispatchRtspError(client, new A0.RtspPlaybackException(J0.RtspMessageUtil.toMethodString(method) + " " + status));
                                return;
                            }
                            ImmutableList authHeaders = headers.values("WWW-Authenticate");
                            if (authHeaders.isEmpty()) {
                                throw ParserException.createForMalformedManifest("Missing WWW-Authenticate header in a 401 response.", null);
                            }
                            // Scans the challenges and stops at the first one with scheme 2,
                            // keeping it. If none has scheme 2, the last one parsed is kept.
                            for (int i = 0; i < authHeaders.size(); i++) {
                                client.authenticationInfo = J0.RtspMessageUtil.parseWwwAuthenticateHeader((String) authHeaders.get(i));
                                if (client.authenticationInfo.scheme == 2) {
                                    break;
                                }
                            }
                            J0.RtspClient.getMessageSender(client).retryLastRequest();
                            client.receivedAuthorizationRequest = true;
                            return;
                        }
                        if (status == 461) {
                            String message = J0.RtspMessageUtil.toMethodString(method) + " " + status;
                            String transport = request.headers.get("Transport");
                            p0.Assertions.checkNotNull(transport);
                            // A 461 on method 10 whose request Transport lacks "TCP" becomes the
                            // UDP-unsupported exception. Every other 461 becomes a plain playback
                            // error.
                            J0.RtspClient.dispatchRtspError(client, method == 10 && !transport.contains("TCP") ? new J0.RtspUdpUnsupportedTransportException(message) : new A0.RtspPlaybackException(message));
                            return;
                        }
                        if (status == 301 || status == 302) {
                            // A redirect resets state to 0 unless it is -1. It then restarts with
                            // an OPTIONS request to the new URI, with the user info split off the
                            // URI and kept separately.
                            if (client.state != -1) {
                                client.state = 0;
                            }
                            String location = headers.get("Location");
                            if (location == null) {
                                client.listener.onSessionError("Redirection without new location.", null);
                                return;
                            }
                            Uri parse = Uri.parse(location);
                            client.uri = J0.RtspMessageUtil.removeUserInfo(parse);
                            client.userInfo = J0.RtspMessageUtil.getUserInfo(parse);
                            J0.RtspClient.getMessageSender(client).sendOptionsRequest(J0.RtspClient.getUri(client), client.sessionId);
                            return;
                        }
                        // Any other status becomes a playback error whose message is the method
                        // string followed by the status, for example the method name then " 404".
                        J0.RtspClient.dispatchRtspError(client, new A0.RtspPlaybackException(J0.RtspMessageUtil.toMethodString(method) + " " + status));
                        return;
                    } catch (ParserException | IllegalArgumentException e) {
                        J0.RtspClient.dispatchRtspError(client, new A0.RtspPlaybackException(e));
                        return;
                    }
                }
                // A request sent by the server, answered with 405.
                String requestLine = (String) lines.get(0);
                Matcher requestMatcher = J0.RtspMessageUtil.REQUEST_LINE_PATTERN.matcher(requestLine);
                p0.Assertions.checkArgument(requestMatcher.matches());
                String methodName = requestMatcher.group(1);
                methodName.getClass();
                J0.RtspMessageUtil.parseMethodString(methodName);
                String uri = requestMatcher.group(2);
                uri.getClass();
                Uri.parse(uri);
                int indexOf2 = lines.indexOf("");
                p0.Assertions.checkArgument(indexOf2 > 0);
                List list2 = lines.subList(1, indexOf2);
                B0.RtspHeadersBuilder headerBuilder2 = new B0.RtspHeadersBuilder(16);
                headerBuilder2.addAll(list2);
                J0.RtspHeaders requestHeaders = headerBuilder2.build();
                Joiner.on(J0.RtspMessageUtil.CRLF).join(lines.subList(indexOf2 + 1, lines.size()));
                String cseq2 = requestHeaders.get("CSeq");
                cseq2.getClass();
                // The request's CSeq is echoed in the 405 reply, because RTSP requires a response
                // to carry the CSeq of its request.
                int cseqNumber2 = Integer.parseInt(cseq2);
                A0.RtspMessage sender = client.messageSender;
                J0.RtspClient owner = (J0.RtspClient) sender.tertiary;
                // The 405 reply headers are built from the owner's user agent, its session id and
                // the echoed CSeq, and the body is empty.
                A0.RtspMessage reply = new A0.RtspMessage(405, new B0.RtspHeadersBuilder(owner.userAgent, owner.sessionId, cseqNumber2).build(), "");
                J0.RtspHeaders replyHeaders = (J0.RtspHeaders) reply.secondary;
                p0.Assertions.checkArgument(replyHeaders.get("CSeq") != null);
                ImmutableList.Builder builder = new ImmutableList.Builder();
                int replyStatus = reply.primary;
                String reason;
                // The reason-phrase table covers only these statuses. Any other status throws
                // IllegalArgumentException.
                switch (replyStatus) {
                    case 200:
                        reason = "OK";
                        break;
                    case 301:
                        reason = "Move Permanently";
                        break;
                    case 302:
                        reason = "Move Temporarily";
                        break;
                    case 400:
                        reason = "Bad Request";
                        break;
                    case 401:
                        reason = "Unauthorized";
                        break;
                    case 404:
                        reason = "Not Found";
                        break;
                    case 405:
                        reason = "Method Not Allowed";
                        break;
                    case 454:
                        reason = "Session Not Found";
                        break;
                    case 455:
                        reason = "Method Not Valid In This State";
                        break;
                    case 456:
                        reason = "Header Field Not Valid";
                        break;
                    case 457:
                        reason = "Invalid Range";
                        break;
                    case 461:
                        reason = "Unsupported Transport";
                        break;
                    case 500:
                        reason = "Internal Server Error";
                        break;
                    case 505:
                        reason = "RTSP Version Not Supported";
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                // The serialized reply is the status line, then one "Name: value" line per header
                // value in map order, then an empty line, then the body. For example the first
                // line reads "RTSP/1.0 405 Method Not Allowed".
                builder.add(p0.Util.formatInvariant("%s %s %s", "RTSP/1.0", replyStatus, reason));
                ImmutableListMultimap headerMap = replyHeaders.asMultiMap();
                Iterator keys = headerMap.keySet().iterator();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    ImmutableList values = headerMap.get(key);
                    for (int i = 0; i < values.size(); i++) {
                        builder.add(p0.Util.formatInvariant("%s: %s", key, values.get(i)));
                    }
                }
                builder.add("");
                builder.add((String) reply.tertiary);
                ImmutableList message = builder.build();
                J0.RtspClient.logMessage(owner, message);
                owner.messageChannel.send(message);
                // Raises the sender's next sequence number past the server's CSeq. For example,
                // primary 4 with server CSeq 9 gives 10, so the next number never falls at or
                // below a CSeq seen from the server.
                sender.primary = Math.max(sender.primary, cseqNumber2 + 1);
                return;
            }
            case 8: {
                ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) this.target;
                h1.IcyHeaders icyHeaders = period.icyHeaders;
                V0.SeekMap seekMap = (V0.SeekMap) this.payload;
                // With ICY headers present the seek map is replaced by an unseekable one of unset
                // duration.
                period.seekMap = icyHeaders == null ? seekMap : new V0.Unseekable(-9223372036854775807L);
                // An unknown duration with a known earlier one wraps the seek map to keep the
                // earlier value.
                if (seekMap.getDurationUs() == -9223372036854775807L && period.durationUs != -9223372036854775807L) {
                    period.seekMap = new ForwardingSeekMap(period, period.seekMap);
                }
                period.durationUs = period.seekMap.getDurationUs();
                // Live only when the duration is unknown and the length is not known.
                period.isLive = !period.isLengthKnown && seekMap.getDurationUs() == -9223372036854775807L;
                period.dataType = period.isLive ? 7 : 1;
                // The listener gets the duration after any wrapping, but seekability and liveness
                // come from the original seek map.
                period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.isLive);
                // maybeFinishPrepare() runs only while prepared is unset.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                    break;
                }
                break;
            }
            case 9: {
                T0.RendererEventListener listener = (T0.RendererEventListener) this.target;
                listener.getClass();
                x0.ExoPlayerImpl player = listener.componentListener.player;
                VideoSize videoSize = (VideoSize) this.payload;
                // The new size is stored on the player before listeners are told, so a listener
                // that reads the player sees it. Event id 25 carries the size.
                player.videoSize = videoSize;
                player.listeners.sendEvent(25, new x0.ValueEvent(1, videoSize));
                break;
            }
            case 10: {
                T0.RendererEventListener listener = (T0.RendererEventListener) this.target;
                listener.getClass();
                y0.DefaultAnalyticsCollector collector = listener.componentListener.player.analyticsCollector;
                // The event time comes from the media period currently being read. The exception
                // is sent under event id 1030.
                y0.EventTime eventTime = collector.generateReadingMediaPeriodEventTime();
                collector.sendEvent(eventTime, 1030, new A0.ExceptionEvent(eventTime, (Exception) this.payload, 26));
                break;
            }
            case 11: {
                T0.RendererEventListener listener = (T0.RendererEventListener) this.target;
                listener.getClass();
                y0.DefaultAnalyticsCollector collector = listener.componentListener.player.analyticsCollector;
                y0.EventTime eventTime = collector.generateReadingMediaPeriodEventTime();
                // Same path as the exception case, but the payload string is sent under event id
                // 1019.
                collector.sendEvent(eventTime, 1019, new y0.TextEvent(eventTime, (String) this.payload, 1));
                break;
            }
            case 12:
                updateSurface();
                break;
            case 13: {
                CastActivity activity2 = (CastActivity) this.target;
                activity2.getClass();
                Y2.SubtitleDialog subtitleHelper = new Y2.SubtitleDialog();
                subtitleHelper.subtitleView = (SubtitleView) this.payload;
                // The cast screen always opens the subtitle dialog in fullscreen mode, unlike the
                // video screen, which follows activity.fullscreen.
                subtitleHelper.fullscreen = true;
                subtitleHelper.show(activity2);
                break;
            }
            case 14:
                searchCollect();
                break;
            case 15:
                setupLiveSubtitle();
                break;
            case 16:
                addSearchHistory();
                break;
            case 17:
                replaceItems();
                break;
            case 18:
                addFirstPage();
                break;
            case 19:
                appendItems();
                break;
            case 20:
                setupDanmaku();
                break;
            case 21:
                setupVideoSubtitle();
                break;
            case 22:
                showError();
                break;
            case 23:
                saveKeep();
                break;
            case 24:
                writeModule();
                break;
            case 25:
                startTask();
                break;
            case 26:
                notifyListener();
                break;
            case 27:
                runAndRelease();
                break;
            case 28:
                dispatchResult();
                break;
            default: {
                // Long.MIN_VALUE + 1 serves as the unset position. It is replaced only when a
                // discontinuity is reported below.
                long positionUs = -9223372036854775807L;
                x0.ExoPlayerImpl player = (x0.ExoPlayerImpl) this.target;
                x0.PlaybackInfoUpdate update = (x0.PlaybackInfoUpdate) this.payload;
                // pendingOperationAcks counts pending updates; the state is applied only when it reaches zero.
                int pending = player.pendingOperationAcks - update.operationAcks;
                player.pendingOperationAcks = pending;
                boolean discontinuity = true;
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (pending == 0) {
                    Timeline timeline = update.playbackInfo.timeline;
                    // Going from a non-empty to an empty timeline clears the masking position to
                    // window index -1 and 0 ms.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is cast to PlaylistTimeline. Each child timeline is
                        // copied into the snapshot at the same index.
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).childTimelines);
                        // Each child timeline must match a media source holder, one to one.
                        p0.Assertions.checkState(timelines.size() == player.mediaSourceHolderSnapshots.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((x0.MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(i)).timeline = (Timeline) timelines.get(i);
                        }
                    }
                    if (player.pendingDiscontinuity) {
                        // A discontinuity whose period id equals the current one and whose start
                        // equals the current position is not reported again.
                        if (update.playbackInfo.periodId.equals(player.playbackInfo.periodId) && update.playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // Empty timelines and ad periods keep the raw start position.
                            // Otherwise the start is shifted by the period's offset in its window,
                            // for example an offset of 2,000,000 us plus a start of 500,000 us
                            // gives 2,500,000 us.
                            if (timeline.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                positionUs = update.playbackInfo.discontinuityStartPositionUs;
                            } else {
                                x0.PlaybackInfo info = update.playbackInfo;
                                N0.MediaPeriodId periodId = info.periodId;
                                long requestedUs = info.discontinuityStartPositionUs;
                                Object uid = periodId.periodUid;
                                m0.Period period = player.period;
                                timeline.getPeriodByUid(uid, period);
                                positionUs = period.positionInWindowUs + requestedUs;
                            }
                        }
                    } else {
                        discontinuity = false;
                        positionUs = -9223372036854775807L;
                    }
                    // The pending flag is cleared before updatePlaybackInfo, so a pending
                    // discontinuity is reported once.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, discontinuity, player.pendingDiscontinuityReason, positionUs, -1, false);
                    break;
                }
                // While acks are still pending, the discontinuity and play-when-ready reasons wait
                // in the pending fields for the update that brings the count to zero.
                break;
            }
        }
    }

    /**
     * Builds a Surface on the new texture and points each video listener's player at it. Only
     * after that switch does it release the old texture and surface, so no player is left on a
     * released surface.
     */
    private final void updateSurface() {
        U0.SphericalGLSurfaceView view = (U0.SphericalGLSurfaceView) this.target;
        SurfaceTexture oldTexture = view.surfaceTexture;
        Surface oldSurface = view.surface;
        SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
        Surface surface = new Surface(surfaceTexture);
        view.surfaceTexture = surfaceTexture;
        view.surface = surface;
        for (x0.ComponentListener listener : view.videoSurfaceListeners) {
            listener.player.setVideoOutput(surface);
        }
        if (oldTexture != null) {
            oldTexture.release();
        }
        if (oldSurface != null) {
            oldSurface.release();
        }
    }

    /**
     * Runs the collect-screen search for the payload site, using the keyword from the activity's
     * launching intent. Any Throwable from the search is caught and dropped.
     */
    private final void searchCollect() {
        Site site = (Site) this.payload;
        CollectActivity activity = (CollectActivity) this.target;
        activity.getClass();
        try {
            activity.viewModel.search(site, activity.getIntent().getStringExtra("keyword"), false);
        } catch (Throwable unused) {
        }
    }

    /**
     * Same setup as the cast case, with fullscreen fixed to true.
     */
    private final void setupLiveSubtitle() {
        LiveActivity activity = (LiveActivity) this.target;
        activity.getClass();
        Y2.SubtitleDialog subtitleHelper = new Y2.SubtitleDialog();
        subtitleHelper.subtitleView = (SubtitleView) this.payload;
        subtitleHelper.fullscreen = true;
        subtitleHelper.show(activity);
    }

    // Moves the keyword to the top of the history, keeps at most 8 entries and saves them.
    private final void addSearchHistory() {
        com.fongmi.android.tv.ui.adapter.WordAdapter adapter = ((SearchActivity) this.target).historyAdapter;
        List history = adapter.items;
        String data = (String) this.payload;
        // A new keyword is inserted at index 0 with one insert notice. A repeated keyword is moved
        // to the front and the whole list is marked changed. For example, [a, b, c] with c gives
        // [c, a, b].
        int pos = history.indexOf(data);
        int visibility = View.VISIBLE;
        H1.AdapterDataObservable notifier = adapter.observable;
        if (pos == -1) {
            history.add(0, data);
            notifier.notifyItemRangeInserted(0, 1);
        } else {
            history.remove(pos);
            history.add(0, data);
            adapter.notifyItemRangeChanged(0, history.size());
        }
        // If the list held at most 8 before this call, it holds at most 9 now, so removing index 8
        // alone brings it back to 8.
        if (history.size() > 8) {
            history.remove(8);
            notifier.notifyItemRangeRemoved(8, 1);
        }
        SearchActivity activity = (SearchActivity) adapter.listener;
        if (history.size() == 0) {
            // The layout is hidden when the history is empty.
            visibility = View.GONE;
        }
        ((LinearLayout) activity.binding.historyLayout).setVisibility(visibility);
        // The history is saved as JSON under the keyword key on every call.
        com.github.catvod.utils.Storage.put(App.instance.gson.toJson(history), "keyword");
    }

    /**
     * Replaces all suggestion words with the payload list and refreshes the whole adapter.
     */
    private final void replaceItems() {
        com.fongmi.android.tv.ui.adapter.WordAdapter adapter = ((V2.SuggestCallback) this.target).activity.wordAdapter;
        List items = adapter.items;
        items.clear();
        items.addAll((List) this.payload);
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends at most the first 20 payload items and keeps the existing ones. For example, 35
     * items add indices 0 to 19, and 5 items add all 5.
     */
    private final void addFirstPage() {
        com.fongmi.android.tv.ui.adapter.WordAdapter adapter = ((V2.SuggestCallback) this.target).activity.wordAdapter;
        List items = adapter.items;
        List payloadItems = (List) this.payload;
        items.addAll(payloadItems.subList(0, Math.min(payloadItems.size(), 20)));
        adapter.notifyDataSetChanged();
    }

    /**
     * Same capped append of up to 20 payload items, with one full-adapter refresh.
     */
    private final void appendItems() {
        com.fongmi.android.tv.ui.adapter.WordAdapter adapter = ((V2.SuggestCallback) this.target).activity.wordAdapter;
        List items = adapter.items;
        List payloadItems = (List) this.payload;
        items.addAll(payloadItems.subList(0, Math.min(payloadItems.size(), 20)));
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a parser for the payload URL and sets up the view's draw handler again with the
     * activity's danmaku context.
     */
    private final void setupDanmaku() {
        VideoActivity activity = (VideoActivity) this.target;
        String url = (String) this.payload;
        DanmakuView view = activity.binding.danmaku;
        e5.BaseDanmakuParser parser = new P2.DanmakuParser(url);
        c5.DanmakuContext config = activity.danmakuContext;
        // The view is stopped before its handler gets the new config and parser.
        view.stop();
        a5.DrawHandler handler = view.handler;
        handler.config = config;
        handler.parser = parser;
        // The handler keeps its current timer when the parser has none.
        if (parser.timer != null) {
            handler.timer = parser.timer;
        }
        handler.callback = view.callback;
        // ready and quitFlag are reset so the handler starts as not ready and not quitting before
        // message 5 is sent.
        handler.ready = false;
        handler.config.getClass();
        handler.redrawTask = new X.RedrawTask(1, handler);
        handler.quitFlag = false;
        handler.sendEmptyMessage(5);
    }

    /**
     * Unlike the cast and live screens, fullscreen follows the activity's current mode.
     */
    private final void setupVideoSubtitle() {
        VideoActivity activity = (VideoActivity) this.target;
        activity.getClass();
        Y2.SubtitleDialog subtitleHelper = new Y2.SubtitleDialog();
        subtitleHelper.subtitleView = (SubtitleView) this.payload;
        subtitleHelper.fullscreen = activity.fullscreen;
        subtitleHelper.show(activity);
    }

    /**
     * Passes the exception's message, which Throwable allows to be null, to the download callback
     * held as the target's tertiary value.
     */
    private final void showError() {
        ((download.DownloadCallback) ((app.spider.ReferenceCleaner) this.target).tertiary).error(((Exception) this.payload).getMessage());
    }

    /**
     * Target and payload are the two lists passed to Keep.save, in that order.
     */
    private final void saveKeep() {
        Keep.save((List) this.target, (List) this.payload);
    }

    private final void writeModule() {
        com.fongmi.quickjs.utils.Module.write((File) this.target, (byte[]) this.payload);
    }

    private final void startTask() {
        XLTaskHelper.startTask((XLTaskHelper) this.target, (GetTaskId) this.payload);
    }

    private final void notifyListener() {
        e4.ListenerDispatch dispatcher = (e4.ListenerDispatch) this.target;
        dispatcher.dispatch((ImmutableSet) this.payload);
    }

    /**
     * release() runs in finally, so it happens even when the task throws, and the exception still
     * propagates after release.
     */
    private final void runAndRelease() {
        Runnable task = (Runnable) this.payload;
        g.Releaser releaser = (g.Releaser) this.target;
        releaser.getClass();
        try {
            task.run();
        } finally {
            releaser.release();
        }
    }

    /**
     * Reads the result from the target when this task runs, then hands it to the callback.
     */
    private final void dispatchResult() {
        p0.ResultSource adapter = (p0.ResultSource) this.target;
        int result = adapter.getResult();
        ((R0.ResultCallback) this.payload).onResult(result);
    }
}
