/*
 * Walks through the app's screens one by one and prints them for a person to read, asserting
 * nothing. Each loop pass builds the activity of the current intent, advances the main looper,
 * prints the visible texts and the latest toast, then takes the next activity intent the app
 * started. It stops when none was started or after ten screens, so screens that open each other in
 * a cycle still come to an end.
 */
package com.quarobex.gfxgameboostergfx;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app with Robolectric as its host. It starts the manifest's launcher activity,
 * or the activity named by -Dactivity=, lets the main looper run, prints each screen's class and the
 * texts it shows, and follows each activity that gets started. Not part of the test suite:
 * mvn -q test -Dtest=LaunchApp [-Dactivity=NewMain] [-Dgfx.config.url=...]
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity", "");
        // Without -Dactivity the launcher intent is used, and if that is null no screen runs at
        // all; a bare name such as NewMain becomes a class name under the package.
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.quarobex.gfxgameboostergfx")
                : new Intent().setClassName("com.quarobex.gfxgameboostergfx", "com.quarobex.gfxgameboostergfx" + "." + name);
        for(int screens = 0; intent != null && screens < 10; screens++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("== " + screen.getSimpleName());
            Activity activity;
            try {
                // A failure anywhere in create, start or resume is printed. The loop still idles
                // and follows whatever the activity started before it failed.
                activity = Robolectric.buildActivity(screen, intent).setup().get();
            } catch(RuntimeException e) {
                System.out.println("   stopped in its start: " + e);
                activity = null;
            }
            // Lets the main looper run for 8 s of app time, at real speed for replies from other threads.
            for(int i = 0; i < 80; i++) {
                Thread.sleep(20);
                // 80 passes of 20 ms real sleep and 100 ms of looper time give 8 s of app time in
                // about 1.6 s.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            if(activity != null) {
                printTexts(activity.getWindow().getDecorView());
            }
            if(ShadowToast.getLatestToast() != null) {
                System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Passes over started intents that name no activity, such as a permission request.
            do {
                // Started intents come out oldest first, so only the earliest activity intent is
                // followed after each screen.
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while(intent != null && intent.getComponent() == null);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if(view.getVisibility() != View.VISIBLE) {
            return;
        }
        if(view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if(view instanceof ViewGroup) {
            for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
