/*
 * Runnable that enlarges a view's touch area by given margins and installs a TouchDelegate for it
 * on another view.
 */
package com.hihonor.uikit.hnbubble.widget;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class TouchDelegateTask implements Runnable {
    private final int top;

    private final int bottom;

    private final int left;

    private final int right;

    private final View view;

    private final View delegateView;

    public TouchDelegateTask(View view, int top, int bottom, int left,
        int right, View delegateView) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.view = view;
        this.delegateView = delegateView;
    }

    @Override
    public final void run() {
        Rect bounds = new Rect();
        view.setEnabled(true);
        // getHitRect gives the bounds in the parent's coordinates, so run this after layout, with
        // delegateView as the view's parent.
        view.getHitRect(bounds);
        bounds.top -= top;
        bounds.bottom += bottom;
        bounds.left -= left;
        bounds.right += right;
        // The rectangle sent to TouchDelegate must be in delegateView's coordinates.
        TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
        delegateView.setTouchDelegate(touchDelegate);
    }
}
