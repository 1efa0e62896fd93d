/*
 * Reads text attributes from a style resource once, at construction, and applies them to a
 * TextPaint: colour, shadow, size, letter spacing and a typeface. The typeface is resolved on
 * demand and cached in cachedTypeface. fontLoaded marks resolution as finished, so later calls
 * reuse the cache. A font resource that resolves at once is applied directly. Otherwise the paint
 * gets a fallback typeface first, the font is then requested asynchronously, and the result is
 * reported through a BaseStyle callback.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.material.R;

public final class TextAppearance {
    public final ColorStateList textColor;
    /**
     * Shared by the immediate path, the fallback path and the async path; whichever finishes last
     * leaves its typeface here.
     */
    public Typeface cachedTypeface;
    public final int fontResId;
    public final String fontFamily;
    public final int typefaceIndex;
    public final int textStyle;
    public float textSize;

    /**
     * Returns true only when a font resource id is set, the context is not restricted, and loading
     * with no callback gives a typeface at once.
     */
    public final boolean hasFontResource(Context context) {
        Typeface typeface = null;
        if (this.fontResId != 0 && !context.isRestricted()) {
            typeface = FontResourceLoader.loadFontInternal(context, this.fontResId, new TypedValue(), 0, null, false, true);
        }
        return typeface != null;
    }

    /**
     * Only fills in a missing typeface and never replaces one. The family name is tried first; if
     * that gives nothing, the typeface index is used.
     */
    public final void ensureTypeface() {
        if (this.cachedTypeface == null && this.fontFamily != null) {
            this.cachedTypeface = Typeface.create(this.fontFamily, this.textStyle);
        }
        if (this.cachedTypeface == null) {
            // Fall back to the system typeface picked by the typeface index.
            switch (this.typefaceIndex) {
                case 1:
                    this.cachedTypeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.cachedTypeface = Typeface.SERIF;
                    break;
                case 3:
                    this.cachedTypeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.cachedTypeface = Typeface.DEFAULT;
                    break;
            }
            // The base typeface is re-created with textStyle, so for example a textStyle of 1 asks
            // for the bold variant.
            this.cachedTypeface = Typeface.create(this.cachedTypeface, this.textStyle);
        }
    }

    /**
     * Once true, loadTypeface returns the cache without loading again. It is also set after
     * failures, so a failed font is not retried.
     */
    public boolean fontLoaded = false;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList shadowColor;

    public final Typeface loadTypeface(Context context) {
        if (this.fontLoaded) {
            return this.cachedTypeface;
        }
        // A restricted context skips font loading and uses the fallback typeface.
        if (!context.isRestricted()) {
            try {
                this.cachedTypeface = FontResourceLoader.loadFontResource(context, this.fontResId);
                if (this.cachedTypeface != null)
                    this.cachedTypeface = Typeface.create(this.cachedTypeface, this.textStyle);
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            } catch (Exception e2) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            }
        }
        ensureTypeface();
        this.fontLoaded = true;
        return this.cachedTypeface;
    }

    public TextAppearance(Context context, int resId) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColor);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColorHint);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = obtainStyledAttributes.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        // The default of 1 selects SANS_SERIF in ensureTypeface.
        this.typefaceIndex = obtainStyledAttributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        int i = R.styleable.TextAppearance_fontFamily;
        // The app's fontFamily attribute wins over android:fontFamily. The chosen index is read
        // both as a resource id and as a family name string.
        if (!obtainStyledAttributes.hasValue(i)) {
            i = R.styleable.TextAppearance_android_fontFamily;
        }
        this.fontResId = obtainStyledAttributes.getResourceId(i, 0);
        this.fontFamily = obtainStyledAttributes.getString(i);
        obtainStyledAttributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        // Recycled before the second TypedArray is obtained, so only one is held at a time.
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        // Tells an explicit 0 apart from an absent value, so the paint's own spacing is kept when
        // the style sets none.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
        this.letterSpacing = obtainStyledAttributes2.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    public final void applyStyleToPaint(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Only the styles the typeface itself lacks are faked. For example, textStyle 3 with a
        // bold typeface (style 1) leaves 2, which gives a -0.25 skew and no fake bold.
        int style = this.textStyle & (~typeface.getStyle());
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing)
            textPaint.setLetterSpacing(this.letterSpacing);
    }

    public final void applyToPaint(Context context, TextPaint textPaint, BaseStyle callback) {
        applyFontAsync(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // Without a text colour the paint uses opaque black. The shadow colour below falls back to
        // 0, which is fully transparent.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        float f = this.shadowRadius;
        float f2 = this.shadowDx;
        float f3 = this.shadowDy;
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(f, f2, f3, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    public final void applyFontAsync(Context context, TextPaint textPaint, BaseStyle callback) {
        // If the font resolves at once it is applied directly. Otherwise the fallback is painted
        // now, and a PaintTypefaceDelegate holding this object, the paint and the caller's
        // callback is passed to the async load.
        if (hasFontResource(context)) {
            applyStyleToPaint(textPaint, loadTypeface(context));
        } else {
            ensureTypeface();
            applyStyleToPaint(textPaint, this.cachedTypeface);
            loadTypefaceAsync(context, new PaintTypefaceDelegate(this, textPaint, callback));
        }
    }

    public final void loadTypefaceAsync(Context context, BaseStyle callback) {
        if (hasFontResource(context))
            loadTypeface(context);
        else
            ensureTypeface();
        // With no font resource there is nothing to fetch, so the fallback counts as final.
        if (this.fontResId == 0)
            this.fontLoaded = true;
        if (this.fontLoaded) {
            // The second argument is true when the result is served straight away, and false when
            // it comes from a font fetch.
            callback.onSuccess(this.cachedTypeface, true);
            return;
        }
        try {
            FontResourceLoader.FontCallback fontCallback2 = new FontResourceLoader.FontCallback() {
                @Override
                public final void onRetrievalFailed(int i) {
                    TextAppearance.this.fontLoaded = true;
                    callback.onFailure(i);
                }

                @Override
                public final void onFontRetrieved(Typeface typeface) {
                    TextAppearance.this.cachedTypeface = Typeface.create(typeface, TextAppearance.this.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    callback.onSuccess(TextAppearance.this.cachedTypeface, false);
                }
            };
            if (context.isRestricted()) {
                // A restricted context reports error code -4 instead of loading.
                fontCallback2.reportError(-4);
                return;
            }
            FontResourceLoader.loadFontInternal(context, this.fontResId, new TypedValue(), 0, fontCallback2, false, false);
        } catch (Resources.NotFoundException e) {
            // A missing resource reports 1 and any other exception reports -3. Both mark loading
            // as finished.
            this.fontLoaded = true;
            callback.onFailure(1);
        } catch (Exception e2) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            this.fontLoaded = true;
            callback.onFailure(-3);
        }
    }
}
