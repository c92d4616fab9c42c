/*
 * Robolectric tests of moving between screens. start builds the activity an intent names, next
 * advances the main looper's clock and takes the next intent the screen started, and click taps a
 * view and collects its intent at once. The other test classes reuse click. The clock is shared,
 * so each call to next adds to the time already run.
 */
package com.misano.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.misano.help.action.HomeActivity;
import com.misano.help.action.TossCoinActivity;
import com.misano.help.action.TrueWordsActivity;
import com.misano.help.action.TurnTableActivity;
import com.misano.help.action.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the screen that the intent names, as the system would. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, as explicit and launcher intents do. Class.forName
        // throws if the class is absent, and asSubclass throws ClassCastException if the class is
        // not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent lets the started screen read it through getIntent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets the screen's timers run for the given time and returns the screen it opened then. */
    static Intent next(Activity activity, long millis) {
        // Runs every task due within the given time; with 0 only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // Robolectric removes the intent it returns, so a later call gives the following one, or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next(activity, 0);
    }

    @Test
    public void launcherOpensWelcomeThenHome() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.misano.help");
        Activity splash = start(launch);
        // After 2100 ms the splash has opened the welcome screen and is finishing.
        Intent welcome = next(splash, 2100);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity welcomeScreen = start(welcome);
        // Nothing is started by 2900 ms, but by 3100 ms in total the home screen opens, so the
        // welcome delay lies between those two times.
        assertEquals(null, next(welcomeScreen, 2900));
        assertEquals(HomeActivity.class.getName(), next(welcomeScreen, 200).getComponent().getClassName());
        assertTrue(welcomeScreen.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(TurnTableActivity.class.getName(), click(home, R.id.home_turnTable_imgBtn).getComponent().getClassName());
        assertEquals(TossCoinActivity.class.getName(), click(home, R.id.home_tossCoin_imgBtn).getComponent().getClassName());
        // Tapping this button is expected to start no new screen.
        assertEquals(null, click(home, R.id.home_trueWords_imgBtn));
    }

    @Test
    public void trueWordsReturnGoesHome() {
        Activity trueWords = Robolectric.buildActivity(TrueWordsActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), click(trueWords, R.id.trueWords_item_returnHome).getComponent().getClassName());
        assertTrue(trueWords.isFinishing());
    }
}
