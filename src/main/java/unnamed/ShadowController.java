/*
 * Drives a drop shadow from five animated properties and applies it to a Paint. The constructor
 * creates each animation from config, listens to it and adds it to the layer. Any update marks the
 * shadow dirty and is forwarded to callback. applyShadow recomputes the shadow layer only while
 * dirty. The setters replace one property's value source, and alpha is routed through
 * OpacityScaler.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public final class ShadowController implements BaseAnimation.AnimationListener {
    public final BaseAnimation.AnimationListener callback;
    public final IntegerAnimation colorValue;
    public final FloatAnimation alphaValue;
    public final FloatAnimation angleValue;
    public final FloatAnimation distanceValue;
    public final FloatAnimation blurValue;
    /**
     * Starts true so the first applyShadow call always sets the shadow layer.
     */
    public boolean dirty = true;

    public ShadowController(BaseAnimation.AnimationListener listener, BaseLayer layer, Builder config) {
        callback = listener;

        // Each config field must hold an animatable of this exact type; a mismatch throws
        // ClassCastException during construction.
        colorValue = (IntegerAnimation) ((ColorAnimatable) config.color).createAnimation();
        colorValue.addUpdateListener(this);
        layer.addAnimation(colorValue);

        alphaValue = (FloatAnimation) ((AnimatableFloatValue) config.alpha).createAnimation();
        alphaValue.addUpdateListener(this);
        layer.addAnimation(alphaValue);

        angleValue = (FloatAnimation) ((AnimatableFloatValue) config.angle).createAnimation();
        angleValue.addUpdateListener(this);
        layer.addAnimation(angleValue);

        distanceValue = (FloatAnimation) ((AnimatableFloatValue) config.distance).createAnimation();
        distanceValue.addUpdateListener(this);
        layer.addAnimation(distanceValue);

        blurValue = (FloatAnimation) ((AnimatableFloatValue) config.blur).createAnimation();
        blurValue.addUpdateListener(this);
        layer.addAnimation(blurValue);
    }

    @Override
    public final void onAnimationUpdate() {
        // The flag is set before forwarding, so a redraw triggered by callback recomputes the
        // shadow.
        dirty = true;
        callback.onAnimationUpdate();
    }

    public final void applyShadow(Paint paint) {
        // When the shadow is not dirty, the paint keeps whatever shadow it already has. A
        // different Paint passed in at that point gets no shadow.
        if (!dirty) return;
        dirty = false;

        float angle = ((Float) angleValue.getValue()).floatValue();
        // degrees to radians
        double angleRad = angle * 0.017453292519943295;
        float distance = ((Float) distanceValue.getValue()).floatValue();
        // Angle 0 points straight up: sin(0) gives dx = 0 and cos(PI) = -1 gives dy = -distance.
        // At 90 degrees, dx = distance and dy is about 0.
        float dx = (float) Math.sin(angleRad) * distance;
        float dy = (float) Math.cos(angleRad + Math.PI) * distance;
        float blur = ((Float) blurValue.getValue()).floatValue();

        int color = ((Integer) colorValue.getValue()).intValue();
        // The animated alpha is rounded to an int; for example, 127.5 from the scaled provider
        // becomes 128.
        int alpha = Math.round(((Float) alphaValue.getValue()).floatValue());
        // Only the red, green and blue of color are kept; its own alpha is replaced by the
        // animated one.
        int shadowColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));

        paint.setShadowLayer(blur, dx, dy, shadowColor);
    }

    public final void setColorProvider(IoServiceProvider provider) {
        colorValue.setValueCallback(provider);
    }

    public final void setAngleProvider(IoServiceProvider provider) {
        angleValue.setValueCallback(provider);
    }

    public final void setDistanceProvider(IoServiceProvider provider) {
        distanceValue.setValueCallback(provider);
    }

    public final void setAlphaProvider(IoServiceProvider provider) {
        // null is passed straight through to clear the callback. A non-null provider is wrapped so
        // its values are scaled by 2.55 into Color.argb's 0 to 255 range.
        if (provider == null) {
            alphaValue.setValueCallback(null);
        } else {
            alphaValue.setValueCallback(new OpacityScaler(provider));
        }
    }

    public final void setBlurProvider(IoServiceProvider provider) {
        blurValue.setValueCallback(provider);
    }
}
