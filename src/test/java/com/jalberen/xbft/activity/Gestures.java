package com.jalberen.xbft.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import cn.pelvovik.lockpattern.view.GestureContentView;
import cn.pelvovik.lockpattern.view.GesturePoint;

/** A finger on the gesture lock, and a user who allows the permission a screen asks for. */
final class Gestures {
    private Gestures() {
    }

    /** Draws through the points (1 to 9, row by row from the top left) of the gesture lock shown in the container. */
    static void draw(ViewGroup container, int... points) {
        GestureContentView lock = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof GestureContentView) lock = (GestureContentView) container.getChildAt(i);
        }
        View line = lock.gestureDrawline;
        if (!line.isShown()) throw new AssertionError("the gesture lock isn't shown");
        long t = SystemClock.uptimeMillis();
        GesturePoint p = null;
        for (int i = 0; i < points.length; i++) {
            p = lock.list.get(points[i] - 1);
            line.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, p.getCenterX(), p.getCenterY(), 0));
        }
        line.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.getCenterX(), p.getCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the system's question for the permissions the activity asked for last: the user allows them. */
    static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null) throw new AssertionError("no permission asked for");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
