/*
 * Stand-in for the quick-action library (not served by any registry here): animates the shown
 * parts out; each answers how long it takes, in milliseconds.
 */
package com.commit451.quickactionview;

import android.graphics.Point;
import android.view.View;

public interface ActionsOutAnimator {
    int animateActionOut(Action action, int position, ActionView actionView, Point actionButtonPoint);

    int animateIndicatorOut(View indicator);

    int animateScrimOut(View scrim);
}
