/*
 * Animates the quick action bubble. Actions fly from the pressed point to their places with an
 * overshoot and fade out on close, while the indicator and scrim fade in and out. Each out method
 * returns its exit time in milliseconds.
 */
package im.zico.fancy.biz.status.base;

import android.graphics.Point;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

import com.commit451.quickactionview.Action;
import com.commit451.quickactionview.ActionView;
import com.commit451.quickactionview.ActionsInAnimator;
import com.commit451.quickactionview.ActionsOutAnimator;

public class StatusQuickActionAnimator implements ActionsInAnimator, ActionsOutAnimator {

    private final OvershootInterpolator mOvershootInterpolator;
    /**
     * When true, each action's animation is delayed by 100 ms times its position. The no-argument
     * constructor leaves it off.
     */
    private boolean mStaggered;

    public StatusQuickActionAnimator() {
        this(false);
    }

    /**
     * @param staggered If set to true, the actions will show up one after another instead of all at once
     */
    public StatusQuickActionAnimator(boolean staggered) {
        mOvershootInterpolator = new OvershootInterpolator();
        mStaggered = staggered;
    }

    @Override
    public void animateActionIn(Action action, int position, ActionView actionView, Point actionButtonPoint) {
        // The circle center is relative to the action view; offsetting it by left and top moves it
        // into the parent's coordinates. The starting translation puts the circle on
        // actionButtonPoint, and animating back to 0 slides it into place. Example: a center at
        // (40, 300) with a press at (100, 500) starts the view shifted by (60, 200).
        Point circleCenterPoint = actionView.getCircleCenterPoint();
        circleCenterPoint.offset(actionView.getLeft(), actionView.getTop());
        actionView.setTranslationY(actionButtonPoint.y - circleCenterPoint.y);
        actionView.setTranslationX(actionButtonPoint.x - circleCenterPoint.x);
        ViewPropertyAnimator viewPropertyAnimator = actionView.animate()
                .translationX(0)
                .translationY(0)
                .setInterpolator(mOvershootInterpolator)
                .setDuration(300);
        if (mStaggered) {
            viewPropertyAnimator.setStartDelay(100 * position);
        }
    }

    @Override
    public void animateIndicatorIn(View indicator) {
        // Fades in from fully transparent over 200 ms, the same as the scrim.
        indicator.setAlpha(0);
        indicator.animate()
                .alpha(1)
                .setDuration(200);
    }

    @Override
    public void animateScrimIn(View scrim) {
        scrim.setAlpha(0);
        scrim.animate()
                .alpha(1)
                .setDuration(200);
    }

    @Override
    public int animateActionOut(Action action, int position, ActionView actionView, Point actionButtonPoint) {
        Point circleCenterPoint = actionView.getCircleCenterPoint();
        circleCenterPoint.offset(actionView.getLeft(), actionView.getTop());
        ViewPropertyAnimator viewPropertyAnimator = actionView.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(200);
        if (mStaggered) {
            viewPropertyAnimator.setStartDelay(100 * position);
        }
        // The reported time is 100 * position + 150, for example 350 ms for position 2, whether or
        // not staggering is on.
        return 100 * position + 150;
    }

    @Override
    public int animateIndicatorOut(View indicator) {
        indicator.animate()
                .alpha(0f)
                .setDuration(200);
        // Matches the 200 ms fade started just above.
        return 200;
    }

    @Override
    public int animateScrimOut(View scrim) {
        scrim.animate()
                .alpha(0f)
                .setDuration(200);
        return 200;
    }
}
