/*
 * Pads a target view's bottom when the window's visible frame shrinks, so content stays above the
 * soft input. applySoftInputMode sets the window mode and registers this object as a global layout
 * listener once. onGlobalLayout then measures how far the visible frame's bottom falls short of
 * the target's height and pads to match, and restorePadding puts back the padding saved at
 * construction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class SoftInputResizer implements ViewTreeObserver.OnGlobalLayoutListener {
    public View targetView;
    public aa3 host;
    public View contentView;
    public View decorView;
    public Window window;
    public int lastKeyboardHeight;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public boolean attached = false;

    public SoftInputResizer(aa3 host) {
        this.host = host;
        Window window = host.e;
        this.window = window;
        this.decorView = window.getDecorView();
        FrameLayout content = (FrameLayout) this.decorView.findViewById(android.R.id.content);
        // When host.j is set, the content is a fragment's view, from host.b's F field or else from
        // host.c's getView(); otherwise it is the first child of the android.R.id.content frame,
        // unwrapped one level when that child is a DrawerLayout.
        if (host.j) {
            Fragment fragment = host.b;
            if (fragment != null) {
                this.contentView = fragment.F;
            } else {
                android.app.Fragment platformFragment = host.c;
                if (platformFragment != null) {
                    this.contentView = platformFragment.getView();
                }
            }
        } else {
            this.contentView = content.getChildAt(0);
            View child = this.contentView;
            if (child != null && (child instanceof DrawerLayout)) {
                this.contentView = ((DrawerLayout) child).getChildAt(0);
            }
        }
        // Saved padding is what restorePadding and the padded branch of onGlobalLayout build on;
        // without a content view, both use host.t through host.w instead.
        View child = this.contentView;
        if (child != null) {
            this.paddingLeft = child.getPaddingLeft();
            this.paddingTop = this.contentView.getPaddingTop();
            this.paddingRight = this.contentView.getPaddingRight();
            this.paddingBottom = this.contentView.getPaddingBottom();
        }
        View resolved = this.contentView;
        // With no resolved content view, the android.R.id.content frame itself receives the
        // padding.
        this.targetView = resolved != null ? resolved : content;
    }

    // Pads the content by the keyboard height whenever the visible window area changes.
    @Override
    public final void onGlobalLayout() {
        aa3 bar = this.host;
        if (bar != null) {
            qp params = bar.l;
            // Does nothing unless host.l exists and its m flag is set.
            if (params == null || !params.m) {
                return;
            }
            if (this.host.m == null) {
                this.host.m = new pp(this.host.a_4);
            }
            pp config = this.host.m;
            int navigationBarHeight = config.c() ? config.d : config.e;
            Rect rect = new Rect();
            this.decorView.getWindowVisibleDisplayFrame(rect);
            // Only a change from the last value triggers work; since lastKeyboardHeight starts at
            // 0, a height that stays 0 never does.
            int height = this.targetView.getHeight() - rect.bottom;
            if (height != this.lastKeyboardHeight) {
                this.lastKeyboardHeight = height;
                boolean shown = true;
                if (!aa3.a(this.window.getDecorView().findViewById(android.R.id.content))) {
                    if (this.contentView != null) {
                        if (this.host.l.l) {
                            height += this.host.n + config.a;
                        }
                        if (this.host.l.j) {
                            height += config.a;
                        }
                        // Example with navigationBarHeight 100: a height of 600 sets the bottom
                        // padding to 600 plus the saved bottom, while 80 sets the bottom padding
                        // to 0 and clears shown.
                        if (height > navigationBarHeight) {
                            this.targetView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, height + this.paddingBottom);
                        } else {
                            this.targetView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, 0);
                            shown = false;
                        }
                    } else {
                        int bottom = this.host.w;
                        int overlap = height - navigationBarHeight;
                        // Height 900 with navigationBarHeight 100 gives overlap 800 and bottom
                        // padding 900; height 150 gives overlap 50, keeps host.w as the bottom and
                        // clears shown.
                        if (overlap > navigationBarHeight) {
                            bottom = overlap + navigationBarHeight;
                        } else {
                            shown = false;
                        }
                        this.targetView.setPadding(this.host.t, this.host.u, this.host.v, bottom);
                    }
                } else {
                    shown = height - navigationBarHeight > navigationBarHeight;
                }
                Objects.requireNonNull(this.host.l);
                // host.l() runs only when shown is false and host.l.f is not 4.
                if (shown || this.host.l.f == 4) {
                    return;
                }
                this.host.l();
            }
        }
    }

    public final void restorePadding() {
        // Does nothing until applySoftInputMode has attached the listener.
        if (this.attached) {
            if (this.contentView != null) {
                this.targetView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
            } else {
                this.targetView.setPadding(this.host.t, this.host.u, this.host.v, this.host.w);
            }
        }
    }

    public final void applySoftInputMode(int mode) {
        this.window.setSoftInputMode(mode);
        // The attached flag keeps repeated calls from registering the listener more than once,
        // while the mode is still applied on every call.
        if (this.attached) {
            return;
        }
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.attached = true;
    }
}
