package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the swipe-row library (AndroidSwipeLayout), which is not served: a row whose first
 * child holds the hidden actions at its end and whose last child is the surface over them. A
 * horizontal swipe toward the start slides the surface aside and reveals the actions; a swipe back
 * covers them again.
 */
public class SwipeLayout extends FrameLayout {

    public interface OnOpenListener {
        void onOpen(SwipeLayout layout);
    }

    private final int touchSlop;
    private float downX;
    private float downTranslation;
    private boolean dragging;
    private OnOpenListener onOpenListener;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnOpenListener(OnOpenListener onOpenListener) {
        this.onOpenListener = onOpenListener;
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    public void open() {
        surface().setTranslationX(-getChildAt(0).getWidth());
        if (onOpenListener != null) {
            onOpenListener.onOpen(this);
        }
    }

    public void close() {
        surface().setTranslationX(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downTranslation = surface().getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int width = getChildAt(0).getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = downTranslation + ev.getX() - downX;
                surface().setTranslationX(Math.max(-width, Math.min(0, x)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (surface().getTranslationX() < -width / 2f) {
                    open();
                } else {
                    close();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
