package com.drabebex.applications;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the screen tests: a fresh backend stand-in per test (the proxy setting points the app at it), looper helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new instance for each test, started before it and stopped after it.
     */
    protected BackendStandIn backend;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start(BackendStandIn.defaultPort());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Runs the main looper until the condition holds (requests finish on OkHttp's threads). The limit only ends a wait
     * for something that never comes: a loopback answer takes milliseconds, even on a machine that runs two suites.
     */
    protected static void await(BooleanSupplier condition) {
        // Limit of 120 seconds.
        long end = System.currentTimeMillis() + 120000;
        while (true) {
            // Idles before checking, so callbacks posted from OkHttp threads have run before the
            // condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The pause lets OkHttp's threads move forward between looper passes.
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Runs the main looper until no loading dialog (a plain Dialog) shows: the requests are answered. */
    protected static void settle() {
        // Matches the exact class Dialog, so subclasses such as CustomDialog or QrCodeDialog that
        // stay open never block this wait.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.getClass() == Dialog.class && d.isShowing()));
    }

    /** Advances the main looper's clock (postDelayed, count-downs). */
    protected static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, null);
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        // setup() takes the activity through create, start and resume, and makes it visible.
        return c.setup().get();
    }

    /** The next activity the given one started, or null. */
    protected static Intent next(Activity a) {
        // Robolectric removes the intent from the queue, so a second call returns the one started
        // before it, or null.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Opens the activity that the given one started last (as the system would), or returns null. */
    @SuppressWarnings("unchecked")
    protected static Activity follow(Activity from) {
        Intent intent = next(from);
        if (intent == null) return null;
        try {
            return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Sets the text directly. No key events or IME are involved.
     */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click only after this one is released
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
