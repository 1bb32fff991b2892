/*
 * Shared start-up helpers for the tests. launcher builds the home-screen intent. start marks the
 * onboarding as shown and clears the cached PremiumManager, so each test begins from stored
 * preferences. idle drains both background and main-thread work. Tests call idle after any action
 * whose effect is posted, because that work may not have run when the action returns.
 */
package ru.quavilio.qrcodescanner;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.PremiumManager;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

/**
 * Starts the app as Android does and waits for its background work.
 */
public final class Screens {
    public static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
    }

    // a later start: the onboarding was shown before
    public static ActivityController<MainActivity> start(Intent intent) {
        // commit writes synchronously, so the flag is already stored when MainActivity reads
        // preferences during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("qr_scanner_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("PREF_ONBOARDING_SHOWN", true).commit();
        // Without this, a PremiumManager cached by an earlier test would carry its state into this
        // one.
        PremiumManager.instance = null;
        // setup drives the activity through create, start and resume, so the returned controller
        // holds a visible activity.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    public static MainActivity start() {
        return start(launcher()).get();
    }

    // runs what the app's executor and the main looper have queued, until both are empty
    public static void idle() {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) App.backgroundExecutor.c;
        // Loops because a main-thread task may submit background work and that work may post back
        // again, so one pass can leave either queue refilled.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Waits on an empty task queued behind the existing ones. Any exception from the
                // wait is turned into a test failure.
                executor.submit(() -> { }).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // Runs whatever the background tasks posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        } while (!executor.getQueue().isEmpty() || !shadowOf(Looper.getMainLooper()).isIdle());
    }
}
