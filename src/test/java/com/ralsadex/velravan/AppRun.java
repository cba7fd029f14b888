package com.ralsadex.velravan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ralsadex.standin.server.StandInServer;
import com.ralsadex.velravan.ue.activity.MainActivity;
import com.ralsadex.velravan.utils.Ogg;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the app as a user would under Robolectric: the stand-in server on loopback, the stored server
 * choice pointed at it, the launcher activity started with the app's Application, and the screens
 * driven by their views. Activities that the app starts are followed.
 */
public class AppRun {
    public final Application app = RuntimeEnvironment.getApplication();
    public final String serverUrl;
    private final ByteArrayOutputStream serverOutput = new ByteArrayOutputStream();
    /** Intents started that name no activity (screens outside the app). */
    public final List<Intent> startedElsewhere = new java.util.ArrayList<>();
    private FragmentActivity activity;

    private AppRun(int port) {
        serverUrl = "http://127.0.0.1:" + port + "/";
    }

    /** Starts the stand-in server, points the app at it and launches MainActivity. */
    public static AppRun start() throws Exception {
        PrintStream out = System.out;
        AppRun run = new AppRun(StandInServer.start(0));
        System.setOut(new PrintStream(new TeeStream(out, run.serverOutput), true));
        Ogg.changeBaseUrl(run.app, run.serverUrl);
        System.setProperty("outside.hosts.url", run.serverUrl);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        run.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        run.pump(500);
        return run;
    }

    public static void stop() {
        StandInServer.stop();
    }

    public FragmentActivity activity() {
        return activity;
    }

    /** Lets the main looper and the worker threads run for ms milliseconds, then follows a started activity. */
    public AppRun pump(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            follow();
        } while (System.currentTimeMillis() < end);
        return this;
    }

    /** Waits up to ms milliseconds until the screen of that class shows. */
    public boolean waitFor(Class<? extends Fragment> screen, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            if (screen.isInstance(screen())) {
                return true;
            }
            pump(50);
        }
        return false;
    }

    /** What a test waits for on the screen; one that throws (a view not there yet) does not hold yet. */
    public interface Check {
        boolean holds() throws Exception;
    }

    /** Pumps in short steps until the check holds, up to ms milliseconds; fails naming what, with the screen's texts, if it never does. */
    public AppRun waitUntil(String what, long ms, Check check) throws Exception {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; pump(50)) {
            try {
                if (check.holds()) {
                    return this;
                }
            } catch (Exception | AssertionError notYet) {
                // not there yet
            }
        }
        org.junit.Assert.assertTrue(what + ": " + texts(), check.holds());
        return this;
    }

    private void follow() {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && next.getComponent() == null && app.getPackageName().equals(next.getPackage())) {
            // an action of the app's own: Android finds its activity in the manifest
            next.setComponent(next.resolveActivity(app.getPackageManager()));
        }
        if (next == null || next.getComponent() == null) {
            if (next != null) {
                startedElsewhere.add(next);
            }
            return;
        }
        try {
            Class<?> cls = Class.forName(next.getComponent().getClassName());
            if (FragmentActivity.class.isAssignableFrom(cls)) {
                activity = (FragmentActivity) Robolectric.buildActivity(cls.asSubclass(Activity.class), next).setup().get();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the result of the current activity, which has finished, to caller (the one that started it) and goes back to it. */
    public AppRun returnTo(FragmentActivity caller) throws InterruptedException {
        shadowOf(caller).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        activity = caller;
        return pump(100);
    }

    /** The screen that shows now in the current activity. */
    public Fragment screen() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Fragment shown = null;
        for (Fragment f : fragments) {
            // screens are added under their class name; pager pages and dialogs are not screens
            if (f.isAdded() && !f.isHidden() && f.getView() != null && f.getClass().getName().equals(f.getTag())) {
                shown = f;
            }
        }
        return shown;
    }

    public <T extends View> T view(int id) {
        Fragment screen = screen();
        View found = screen == null ? null : screen.getView().findViewById(id);
        if (found == null) {
            found = activity.findViewById(id);
        }
        if (found == null) {
            throw new AssertionError("no view " + app.getResources().getResourceEntryName(id) + " on " + screen);
        }
        @SuppressWarnings("unchecked") T view = (T) found;
        return view;
    }

    public AppRun click(int id) throws InterruptedException {
        view(id).performClick();
        return pump(100);
    }

    /** Answers the open permission question as Android does: the request is closed first, then the activity hears the answer. */
    public void answerPermissions(int requestCode, String[] permissions, int[] grantResults) {
        ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public AppRun type(int id, String text) throws InterruptedException {
        ((TextView) view(id)).setText(text);
        return pump(50);
    }

    /** The texts that the current screen shows, in layout order. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        Fragment screen = screen();
        collect(screen == null ? activity.getWindow().getDecorView() : screen.getView(), sb);
        return sb.toString().trim();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Draws the current activity's window to target/name.png, to be looked at. */
    public File draw(String name) throws java.io.IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/" + name + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** The last verification code that the stand-in server printed for this address. */
    public String printedCode(String email) {
        Matcher m = Pattern.compile("verification code for " + Pattern.quote(email) + ": (\\S+)").matcher(serverOutput.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Sends a request to the stand-in server as another party (the watch, the router, a test) would. */
    public static String http(String url, String method, String body, String token) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static class TeeStream extends java.io.OutputStream {
        private final java.io.OutputStream a;
        private final java.io.OutputStream b;

        TeeStream(java.io.OutputStream a, java.io.OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public synchronized void write(int c) throws java.io.IOException {
            a.write(c);
            b.write(c);
        }

        @Override
        public synchronized void write(byte[] buf, int off, int len) throws java.io.IOException {
            a.write(buf, off, len);
            b.write(buf, off, len);
        }
    }
}
