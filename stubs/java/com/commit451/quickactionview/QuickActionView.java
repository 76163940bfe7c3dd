/*
 * Stand-in for the quick-action library (not served by any registry here). A long press on a
 * registered view shows the actions over the screen, above a scrim and beside an indicator at the
 * pressed point, through the given animators; picking one hides them and calls the listener with
 * that action, and a tap on the scrim only hides them.
 */
package com.commit451.quickactionview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickActionView {

    public interface OnActionSelectedListener {
        void onActionSelected(Action action, QuickActionView quickActionView);
    }

    private final Context context;
    private final List<Action> actions = new ArrayList<>();
    private final Map<View, Point> pressedPoints = new HashMap<>();
    private int backgroundColor = Color.DKGRAY;
    private int scrimColor = Color.parseColor("#99000000");
    private Drawable indicatorDrawable;
    private ActionsInAnimator inAnimator;
    private ActionsOutAnimator outAnimator;
    private OnActionSelectedListener listener;
    private FrameLayout shown;

    private QuickActionView(Context context) {
        this.context = context;
    }

    public static QuickActionView make(Context context) {
        return new QuickActionView(context);
    }

    private void checkNotShown() {
        if (shown != null) {
            throw new IllegalStateException("QuickActionView cannot be configured if show has already been called.");
        }
    }

    public QuickActionView setBackgroundColor(int color) {
        checkNotShown();
        backgroundColor = color;
        return this;
    }

    public QuickActionView setScrimColor(int color) {
        checkNotShown();
        scrimColor = color;
        return this;
    }

    public QuickActionView setIndicatorDrawable(Drawable drawable) {
        checkNotShown();
        indicatorDrawable = drawable;
        return this;
    }

    public QuickActionView addAction(Action action) {
        checkNotShown();
        actions.add(action);
        return this;
    }

    public QuickActionView removeAction(int actionId) {
        checkNotShown();
        for (int i = actions.size() - 1; i >= 0; i--) {
            if (actions.get(i).getId() == actionId) actions.remove(i);
        }
        return this;
    }

    public QuickActionView setActionsInAnimator(ActionsInAnimator animator) {
        inAnimator = animator;
        return this;
    }

    public QuickActionView setActionsOutAnimator(ActionsOutAnimator animator) {
        outAnimator = animator;
        return this;
    }

    public QuickActionView setOnActionSelectedListener(OnActionSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void register(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                pressedPoints.put(v, new Point((int) event.getRawX(), (int) event.getRawY()));
            }
            return false;
        });
        view.setOnLongClickListener(v -> {
            show(v);
            return true;
        });
    }

    public void unregister(View view) {
        view.setOnTouchListener(null);
        view.setOnLongClickListener(null);
        view.setLongClickable(false);
        pressedPoints.remove(view);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private void show(View anchor) {
        if (shown != null || actions.isEmpty()) return;
        ViewGroup root = (ViewGroup) activity(context).getWindow().getDecorView();
        Point point = pressedPoints.get(anchor);
        if (point == null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            point = new Point(location[0] + anchor.getWidth() / 2, location[1] + anchor.getHeight() / 2);
        }
        final Point pressed = point;
        shown = new FrameLayout(context);
        View scrim = new View(context);
        scrim.setBackgroundColor(scrimColor);
        scrim.setOnClickListener(v -> dismiss(pressed, null));
        shown.addView(scrim, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView indicator = new ImageView(context);
        indicator.setImageDrawable(indicatorDrawable);
        indicator.setX(pressed.x);
        indicator.setY(pressed.y);
        shown.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (Action action : actions) {
            ActionView actionView = new ActionView(context, action, backgroundColor);
            actionView.setOnClickListener(v -> dismiss(pressed, action));
            row.addView(actionView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = Math.max(0, pressed.y - (int) (96 * context.getResources().getDisplayMetrics().density));
        shown.addView(row, rowParams);
        root.addView(shown, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (inAnimator != null) {
            shown.post(() -> {
                inAnimator.animateScrimIn(scrim);
                inAnimator.animateIndicatorIn(indicator);
                for (int i = 0; i < row.getChildCount(); i++) {
                    ActionView actionView = (ActionView) row.getChildAt(i);
                    inAnimator.animateActionIn(actionView.getAction(), i, actionView, pressed);
                }
            });
        }
    }

    private void dismiss(Point pressed, Action selected) {
        FrameLayout overlay = shown;
        if (overlay == null) return;
        shown = null;
        int duration = 0;
        if (outAnimator != null) {
            duration = Math.max(outAnimator.animateScrimOut(overlay.getChildAt(0)),
                    outAnimator.animateIndicatorOut(overlay.getChildAt(1)));
            LinearLayout row = (LinearLayout) overlay.getChildAt(2);
            for (int i = 0; i < row.getChildCount(); i++) {
                ActionView actionView = (ActionView) row.getChildAt(i);
                duration = Math.max(duration, outAnimator.animateActionOut(actionView.getAction(), i, actionView, pressed));
            }
        }
        overlay.postDelayed(() -> ((ViewGroup) overlay.getParent()).removeView(overlay), duration);
        if (selected != null && listener != null) listener.onActionSelected(selected, this);
    }
}
