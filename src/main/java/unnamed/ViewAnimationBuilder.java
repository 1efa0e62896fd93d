/*
 * Chainable wrapper that configures a view's ViewPropertyAnimator without keeping the view alive.
 * Each setter takes the view from a weak reference, applies one setting through view.animate() and
 * returns the builder. Once the view has been collected, every call does nothing. Listeners are
 * wrapped so that animator callbacks reach the supplied listener together with the view.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimationBuilder {
    public WeakReference<View> viewRef;

    public ViewAnimationBuilder(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final ViewAnimationBuilder translationY2(float value) {
        View view = viewRef.get();
        if (view != null) {
            // View.animate() returns the same animator for a given view, so successive calls add
            // to one animation.
            view.animate().translationY(value);
        }
        return this;
    }

    public final ViewAnimationBuilder duration(long duration) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public final ViewAnimationBuilder alpha2(float value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    public final ViewAnimationBuilder listener(ViewPropertyAnimatorListener listener) {
        View view = viewRef.get();
        if (view != null) {
            applyListener(view, listener);
        }
        return this;
    }

    /**
     * A null listener clears any listener set before; otherwise the listener is wrapped together
     * with the view.
     */
    public final void applyListener(View view, ViewPropertyAnimatorListener listener) {
        if (listener != null) {
            view.animate().setListener(new ViewAnimatorListener(listener, view));
        } else {
            view.animate().setListener(null);
        }
    }

    public final ViewAnimationBuilder updateListener(ViewPropertyAnimatorUpdateListener listener) {
        View view = viewRef.get();
        if (view != null) {
            // A null listener clears the update listener in the same way.
            ViewUpdateListener updateListener = listener != null ? new ViewUpdateListener(listener, view) : null;
            view.animate().setUpdateListener(updateListener);
        }
        return this;
    }

    /**
     * Cancels whatever animation the view's animator is running.
     */
    public final void cancel2() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
}
