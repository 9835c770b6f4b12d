/*
 * Drives the update check, dialog and APK download against an HTTPS MockWebServer on port 443.
 * serve builds one certificate for both host names and writes it into the trust store named by the
 * javax.net.ssl properties, so the JDK accepts the server. check runs a starter, waits for a new
 * request, drains the main looper and returns only a dialog that differs from the one passed in.
 * The server is static and shared, and responses are served in enqueue order, so each test must
 * enqueue exactly what its requests consume.
 */
package com.bumptech.glide.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.binding.UpdateDialogBinding;
import app.ui.Settings;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.github.catvod.utils.Storage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.KeyStore;

import app.network.NetworkAvailableCallbackTest;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

// Runs with update.example and updates.example on this machine (jdk.net.hosts.file) and the test's trust store;
// the JDK's own TLS serves and checks the certificate.
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UpdateTest {

    static final MockWebServer server = new MockWebServer();

    @BeforeClass
    public static void serve() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("update.example").addSubjectAlternativeName("updates.example").build();
        // load(null, null) starts an empty PKCS12 store that holds only the test certificate.
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("update", certificate.certificate());
        // Overwrites the file at the trustStore path; both properties must be set, and a missing
        // password property throws NullPointerException here.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            trust.store(out, System.getProperty("javax.net.ssl.trustStorePassword").toCharArray());
        }
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        // Port 443 is the HTTPS default, so URLs without a port reach this server; startup fails
        // if the port is taken or cannot be bound.
        server.start(443);
    }

    static MockResponse release(int code) {
        // For 10011 the body is {"name":"v10011","desc":"notes 10011","code":10011}.
        return new MockResponse().setBody("{\"name\":\"v" + code + "\",\"desc\":\"notes " + code + "\",\"code\":" + code + "}");
    }

    static Dialog check(Runnable start, Dialog before) throws Exception {
        // The count before start lets the wait detect only the request this check triggers.
        int served = server.getRequestCount();
        start.run();
        NetworkAvailableCallbackTest.await(() -> server.getRequestCount() > served);
        // A new request only shows that the check began; the pause gives the response handling
        // time to post its UI work before the looper is drained.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when the latest dialog is still the one from before, meaning this check
        // opened none.
        return dialog == before ? null : dialog;
    }

    static UpdateDialogBinding binding() {
        return Settings.updater.binding;
    }

    @Test
    public void newerReleaseOpensDialogAndConfirmInstalls() throws Exception {
        server.enqueue(release(10011));
        // The download body is "apk" repeated 5000 times, 15000 bytes, which the size assertion
        // below checks.
        server.enqueue(new MockResponse().setBody("apk".repeat(5000)));
        // Setting up HomeActivity starts the check by itself, so nothing else triggers it.
        Dialog dialog = check(() -> Robolectric.buildActivity(HomeActivity.class).setup(), null);
        assertEquals("New version v10011", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        assertEquals("notes 10011", binding().message.getText().toString());
        // The update dialog cannot be dismissed by cancel, only through its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("/apk/release/leanback.json", server.takeRequest().getPath());
        // Confirm disables the button, downloads the APK to update.apk, fires a VIEW intent with
        // the APK MIME type, shows 100% and closes the dialog.
        binding().confirm.performClick();
        assertFalse(binding().confirm.isEnabled());
        NetworkAvailableCallbackTest.await(() -> shadowOf(App.instance).peekNextStartedActivity() != null);
        Intent install = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("/apk/release/leanback-python-armeabi_v7a.apk", server.takeRequest().getPath());
        assertEquals(15000, Files.size(Storage.file("update.apk").toPath()));
        assertEquals("100%", binding().confirm.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedDownloadReportsAndCloses() throws Exception {
        CastActivity activity = Robolectric.buildActivity(CastActivity.class).setup().get();
        Runnable start = () -> App.execute(new C0.DispatchTask(Settings.updater, activity, 1));
        // Two failures are checked in turn, a 404 and a disconnect partway through the body; each
        // must show a new toast and close the dialog.
        for (MockResponse failure : new MockResponse[]{new MockResponse().setResponseCode(404), new MockResponse().setBody("apk".repeat(5000)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY)}) {
            server.enqueue(release(10011));
            server.enqueue(failure);
            // Passes the current latest dialog so only a dialog opened by this round counts.
            Dialog dialog = check(start, ShadowDialog.getLatestDialog());
            int toasts = ShadowToast.shownToastCount();
            binding().confirm.performClick();
            NetworkAvailableCallbackTest.await(() -> ShadowToast.shownToastCount() > toasts);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void sameReleaseOrCancelOffersNothing() throws Exception {
        CastActivity activity = Robolectric.buildActivity(CastActivity.class).setup().get();
        Runnable start = () -> App.execute(new C0.DispatchTask(Settings.updater, activity, 1));
        // Release 10010 opens no dialog, while 10011 does.
        server.enqueue(release(10010));
        assertEquals(null, check(start, ShadowDialog.getLatestDialog()));
        server.enqueue(release(10011));
        Dialog dialog = check(start, ShadowDialog.getLatestDialog());
        // Cancel closes the dialog and stores update as false, after which the same 10011 release
        // opens nothing.
        binding().cancel.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(Storage.getBoolean("update", true));
        server.enqueue(release(10011));
        assertEquals(null, check(start, dialog));
    }
}
