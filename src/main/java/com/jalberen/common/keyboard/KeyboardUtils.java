package com.jalberen.common.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells a screen when the soft keyboard opens and closes: the window's visible height shrinks by
 * the keyboard's height while it is up.
 */
public class KeyboardUtils {

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    public static void addKeyboardListener(Activity activity, KeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        boolean[] shown = {false};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int keyboardHeight = root.getHeight() - visible.bottom;
            // Less than a quarter of the window is taken to be bars, not a keyboard.
            boolean up = keyboardHeight > root.getHeight() / 4;
            if (up != shown[0]) {
                shown[0] = up;
                if (up) {
                    listener.onKeyboardShown(keyboardHeight);
                } else {
                    listener.onKeyboardHidden(keyboardHeight);
                }
            }
        });
    }
}
