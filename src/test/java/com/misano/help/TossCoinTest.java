/*
 * Robolectric test of the coin toss. A tapped coin spins for the configured number of turns and
 * rests on heads or tails. A result forced through setResult picks the face, and the return button
 * opens the home screen.
 */
package com.misano.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.misano.help.action.HomeActivity;
import com.misano.help.action.TossCoinActivity;
import com.misano.library.animation.TossImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TossCoinTest {

    /**
     * Robolectric's shadow reports the resource id the coin's drawable was made from, which tells
     * heads from tails.
     */
    static int face(TossImageView coin) {
        return shadowOf(coin.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappedCoinFlipsAndRestsOnAFace() {
        TossCoinActivity activity = Robolectric.buildActivity(TossCoinActivity.class).setup().get();
        TossImageView coin = activity.findViewById(R.id.tiv);
        coin.performClick();
        // Five seconds of main-looper time lets the flip animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int turns = activity.getResources().getInteger(R.integer.toss_default_circleCount);
        // The final rotation is a whole number of turns; for example, a circle count of 3 gives
        // 1080 degrees.
        assertEquals(360f * turns, coin.getRotationY(), 0f);
        assertTrue(face(coin) == R.drawable.coin_heads || face(coin) == R.drawable.coin_tails);

        // The assertion below expects 1 to show heads and -1 to show tails.
        for (int result : new int[]{-1, 1}) {
            coin.setResult(result).startToss();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(result == 1 ? R.drawable.coin_heads : R.drawable.coin_tails, face(coin));
        }

        assertEquals(HomeActivity.class.getName(),
                StartTest.click(activity, R.id.tossCoin_item_returnHome).getComponent().getClassName());
    }
}
