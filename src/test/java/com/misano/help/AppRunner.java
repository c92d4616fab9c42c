package com.misano.help;

import android.app.Activity;
import android.content.Intent;

import com.misano.help.action.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: fires the manifest's launcher intent, lets each
 * screen's timers run and prints every screen that comes up, until Home. Its name keeps it out of
 * the plain test run; the README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.misano.help");
        while (intent != null) {
            Activity screen = StartTest.start(intent);
            System.out.println("screen: " + screen.getClass().getName());
            intent = screen instanceof HomeActivity ? null : StartTest.next(screen, 3100);
        }
    }
}
