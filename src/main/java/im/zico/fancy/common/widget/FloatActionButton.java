/*
 * An image button that slides out when a RecyclerView is scrolled down and slides back in when it
 * is scrolled up or near the top. attach installs a scroll listener that calls show and hide. Both
 * of those read and flip hasShown, and both refuse to start while an animation is still running,
 * so a slide is never cut short by the next scroll event.
 */
package im.zico.fancy.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import im.zico.fancy.R;
import im.zico.fancy.common.utils.ViewUtil;

public class FloatActionButton extends AppCompatImageView {
    private Animation mShowAnimation;
    private Animation mHideAnimation;

    /**
     * Starts true, so the first call that can act is hide.
     */
    private boolean hasShown = true;

    public FloatActionButton(Context context) {
        super(context);
    }

    public FloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void hide() {
        if (!hasShown)
            return;
        if (getAnimation() != null && !getAnimation().hasEnded())
            return;

        if (mHideAnimation == null) {
            mHideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fab_slide_out_right);
            mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing here lets the next show pass its running-animation check. GONE is
                    // set only after the slide ends, so the button stays visible while it moves.
                    clearAnimation();
                    setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
        }

        startAnimation(mHideAnimation);
        // Set as soon as the slide starts, so a show during the slide passes the hasShown check
        // but is stopped by the running-animation check.
        hasShown = false;
    }

    private void show() {
        if (hasShown)
            return;
        if (getAnimation() != null && !getAnimation().hasEnded())
            return;
        clearAnimation();
        // Made visible before the slide-in starts, since a GONE view would not draw the animation.
        setVisibility(View.VISIBLE);
        if (mShowAnimation == null) {
            mShowAnimation = AnimationUtils.loadAnimation(getContext(),
                    R.anim.fab_slide_in_right);
        }
        startAnimation(mShowAnimation);
        hasShown = true;
    }

    public void attach(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private final int threshold = ViewUtil.dp2px(16);

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The layout manager must be a LinearLayoutManager or the cast fails. For example,
                // a downward step of 5 px at item 10 changes nothing. Any upward step, or any step
                // while item 0 or 1 is first visible, shows the button; only a single downward
                // step larger than 16dp hides it.
                if (dy < 0 || ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition() < 2) {
                    show();
                } else if (dy > threshold) {
                    hide();
                }
            }
        });
    }
}
