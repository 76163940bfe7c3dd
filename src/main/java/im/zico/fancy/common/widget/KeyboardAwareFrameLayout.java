/*
 * Infers keyboard visibility from height changes alone. onSizeChanged compares the old and new
 * heights against a quarter of the screen height and flips keyboardShown. Listeners are notified
 * only when that flag changes.
 */
package im.zico.fancy.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the soft keyboard shows or hides, seen as the layout's height shrinking
 * or growing back by more than a quarter of the screen.
 */
public class KeyboardAwareFrameLayout extends FrameLayout {

    public interface IKeyboardChanged {
        void onKeyboardShown();

        void onKeyboardHidden();
    }

    private final List<IKeyboardChanged> listeners = new ArrayList<>();
    /**
     * Starts false. A shrink is reported only while this flag is false and a growth only while it
     * is true, so shown and hidden callbacks alternate.
     */
    private boolean keyboardShown;

    public KeyboardAwareFrameLayout(Context context) {
        super(context);
    }

    public KeyboardAwareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardAwareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addKeyboardStateChangedListener(IKeyboardChanged listener) {
        listeners.add(listener);
    }

    public void removeKeyboardStateChangedListener(IKeyboardChanged listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips the first layout, where the old height is 0. Also skips any change of width, such
        // as a rotation, which changes the height without a keyboard.
        if (oldh == 0 || w != oldw) return;
        // On a 1920-pixel-tall screen the threshold is 480. A drop from 1800 to 1100 (700) counts
        // as shown; a drop of 300 does not.
        int threshold = getResources().getDisplayMetrics().heightPixels / 4;
        if (!keyboardShown && oldh - h > threshold) {
            keyboardShown = true;
            // Iterates over a copy so that a listener may add or remove listeners during its
            // callback.
            for (IKeyboardChanged listener : new ArrayList<>(listeners)) listener.onKeyboardShown();
        } else if (keyboardShown && h - oldh > threshold) {
            keyboardShown = false;
            for (IKeyboardChanged listener : new ArrayList<>(listeners)) listener.onKeyboardHidden();
        }
    }
}
