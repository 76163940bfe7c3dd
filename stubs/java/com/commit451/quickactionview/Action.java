/*
 * Stand-in for the quick-action library (not served by any registry here): one action, with an
 * id, an icon and a title.
 */
package com.commit451.quickactionview;

import android.graphics.drawable.Drawable;

public class Action {
    private final int id;
    private final Drawable icon;
    private final CharSequence title;

    public Action(int id, Drawable icon, CharSequence title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public Drawable getIcon() {
        return icon;
    }

    public CharSequence getTitle() {
        return title;
    }
}
