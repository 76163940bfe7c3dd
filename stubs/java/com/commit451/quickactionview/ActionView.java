/*
 * Stand-in for the quick-action library (not served by any registry here): the round button of
 * one action, with its icon and its title below.
 */
package com.commit451.quickactionview;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionView extends LinearLayout {

    private final ImageView circle;
    private final Action action;

    ActionView(Context context, Action action, int backgroundColor) {
        super(context);
        this.action = action;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        circle = new ImageView(context);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(backgroundColor);
        circle.setBackground(round);
        circle.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        circle.setImageDrawable(action.getIcon());
        addView(circle, new LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setText(action.getTitle());
        addView(title);
    }

    public Action getAction() {
        return action;
    }

    /** The centre of the round button, in this view's own coordinates. */
    public Point getCircleCenterPoint() {
        return new Point(circle.getLeft() + circle.getWidth() / 2, circle.getTop() + circle.getHeight() / 2);
    }
}
