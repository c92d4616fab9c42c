/*
 * Robolectric test of the turntable's web page. It checks that the page loads from the app's
 * assets and that a decision is sent to it as a javascript: URL. It also checks that the page's
 * "android" bridge, called from another thread, puts the prize on screen and in a toast once the
 * main looper runs.
 */
package com.misano.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.misano.help.action.HomeActivity;
import com.misano.help.action.TurnTableActivity;
import com.misano.help.entity.Decision;
import com.misano.help.util.JavascriptInterfaceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TurnTableTest {

    @Test
    public void decisionReachesTheWheelAndTheBridgeShowsThePrize() throws Exception {
        TurnTableActivity activity = Robolectric.buildActivity(TurnTableActivity.class).setup().get();
        WebView wheel = activity.findViewById(R.id.turnTable_webView);
        // The wheel page is loaded when the screen is set up, before any decision is chosen.
        assertEquals("file:///android_asset/turntable.html", shadowOf(wheel).getLastLoadedUrl());

        Decision decision = new Decision();
        decision.setTitle("lunch");
        decision.setItemsData(StorageTest.items("noodles", "rice", "soup"));
        activity.changeDecision(decision);
        // The title and item texts are sent quoted, in order, as the arguments of the page's
        // changeDecision function.
        assertEquals("javascript:changeDecision(\"lunch\",[\"noodles\",\"rice\",\"soup\"])",
                shadowOf(wheel).getLastLoadedUrl());

        // The page calls the bridge from a thread of its own.
        final JavascriptInterfaceImpl bridge = (JavascriptInterfaceImpl) shadowOf(wheel).getJavascriptInterface("android");
        Thread page = new Thread(new Runnable() {
            public void run() {
                bridge.showToast("rice");
            }
        });
        page.start();
        page.join();
        // The prize is only expected on screen after the main looper runs the work that the bridge
        // call left for it.
        shadowOf(Looper.getMainLooper()).idle();
        // The result text is a fixed prefix followed by the prize that the page passed in.
        assertEquals("恭喜中奖：rice", ((TextView) activity.findViewById(R.id.turnTable_result)).getText().toString());
        assertEquals("恭喜中奖：rice", ShadowToast.getTextOfLatestToast());

        assertEquals(HomeActivity.class.getName(),
                StartTest.click(activity, R.id.turnTable_returnHome).getComponent().getClassName());
    }
}
