/*
 * start drives the launch, print walks the decor view tree depth first, and screenshot lays out
 * and draws the window into a PNG; the test asserts nothing, and its output is for reading.
 */
package com.fongmi.android.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start on this host: launches MainActivity as the launcher does (the App from the manifest first), runs the
 * main looper past its 3 s delay, prints what shows with its view tree and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    static void print(View view, String indent, StringBuilder out) {
        // Writes one line per view: indent, simple class name and " #entry" when the view has an
        // id, adding two spaces per level, for example "  FrameLayout #content".
        out.append(indent).append(view.getClass().getSimpleName()).append(view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId())).append('\n');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
    }

    static void screenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out exactly 1280x720 so the bitmap of the same size covers the whole
        // window whatever the emulated screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 720);
        Bitmap bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        // With native graphics mode, draw paints real pixels into the bitmap.
        root.draw(new android.graphics.Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Advances the looper in 3.1 s steps, with short real sleeps, until MainActivity finishes
        // or 10 s pass, whichever comes first.
        for (long end = System.currentTimeMillis() + 10000; !main.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(3100, TimeUnit.MILLISECONDS);
        }
        // Reads the next activity started through the application; "nothing" in the output means
        // none was opened.
        Intent next = shadowOf(App.instance).getNextStartedActivity();
        StringBuilder out = new StringBuilder();
        out.append("MainActivity ").append(main.isFinishing() ? "finished" : "is showing").append('\n');
        out.append("Started next: ").append(next == null ? "nothing" : next.getComponent().getShortClassName()).append('\n');
        print(main.getWindow().getDecorView(), "", out);
        System.out.println(out);
        screenshot(main, "target/start.png");
    }
}
