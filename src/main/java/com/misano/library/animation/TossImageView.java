package com.misano.library.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.misano.help.R;

/**
 * A coin: startToss flips it about its vertical axis for toss_default_circleCount turns and
 * leaves it showing the face set by setResult (1 heads, -1 tails).
 */
public class TossImageView extends ImageView {
    private final int circleCount;
    private int result = 1;
    private int shownFace = R.drawable.coin_heads;

    public TossImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circleCount = context.getResources().getInteger(R.integer.toss_default_circleCount);
        setImageResource(shownFace);
    }

    public TossImageView setResult(int result) {
        this.result = result;
        return this;
    }

    public void startToss() {
        ObjectAnimator flip = ObjectAnimator.ofFloat(this, "rotationY", 0f, 360f * circleCount);
        flip.setDuration(400L * circleCount);
        flip.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The result's face is turned to the viewer at whole turns, the other one between.
                float angle = (Float) animation.getAnimatedValue() % 360f;
                boolean front = angle < 90f || angle >= 270f;
                int face = front == (result == 1) ? R.drawable.coin_heads : R.drawable.coin_tails;
                // The image is loaded only when the face changes, not on every frame.
                if (face != shownFace) {
                    shownFace = face;
                    setImageResource(face);
                }
            }
        });
        flip.start();
    }
}
