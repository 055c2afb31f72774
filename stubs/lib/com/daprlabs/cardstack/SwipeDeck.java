// Working replacement for the card-stack library's SwipeDeck (that library is not served), with
// the members this app calls: it shows an adapter's cards from the first, the top one over the
// next, and a drag past a share of its width takes the top card away to that side.
package com.daprlabs.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class SwipeDeck extends FrameLayout {

    /** How far, as a share of the deck's width, a card must be dragged to leave. */
    private static final float SWIPE_SHARE = 0.3f;

    public interface SwipeEventCallback {
        void cardSwipedLeft(int position);

        void cardSwipedRight(int position);

        void cardsDepleted();

        void cardActionDown();

        void cardActionUp();
    }

    private final int touchSlop;
    private Adapter adapter;
    private SwipeEventCallback callback;
    private int position;
    private View topCard;
    private float downX;

    public SwipeDeck(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        position = 0;
        showCards();
    }

    public void setEventCallback(SwipeEventCallback callback) {
        this.callback = callback;
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
    }

    private void showCards() {
        removeAllViews();
        topCard = null;
        for (int i = Math.min(position + 1, adapter.getCount() - 1); i >= position; i--) {
            topCard = adapter.getView(i, null, this);
            addView(topCard);
        }
    }

    /** Lets the top card take taps itself, and takes the gesture over once it is a drag. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (topCard == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                callback.cardActionDown();
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(event.getX() - downX) > touchSlop;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                callback.cardActionUp();
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (topCard == null) {
            return false;
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                topCard.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                callback.cardActionUp();
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dx) > getWidth() * SWIPE_SHARE) {
                    swipeTopCard(dx < 0);
                } else {
                    topCard.setTranslationX(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void swipeTopCard(boolean left) {
        int swiped = position++;
        // The next card shows at once with no fly-off animation, unlike the library's SwipeDeck,
        // which animates the swiped card off its side.
        showCards();
        if (left) {
            callback.cardSwipedLeft(swiped);
        } else {
            callback.cardSwipedRight(swiped);
        }
        if (topCard == null) {
            callback.cardsDepleted();
        }
    }
}
