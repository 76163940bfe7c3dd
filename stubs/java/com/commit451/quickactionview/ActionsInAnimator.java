/*
 * Stand-in for the quick-action library (not served by any registry here): animates the shown
 * parts in.
 */
package com.commit451.quickactionview;

import android.graphics.Point;
import android.view.View;

public interface ActionsInAnimator {
    void animateActionIn(Action action, int position, ActionView actionView, Point actionButtonPoint);

    void animateIndicatorIn(View indicator);

    void animateScrimIn(View scrim);
}
