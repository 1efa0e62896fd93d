package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * A {@link TransformationMethod} that applies an optional delegate and then processes emoji in
 * the result.
 */
public final class EmojiTransformationMethod implements TransformationMethod {
    /**
     * Optional; when null, only the emoji step is applied.
     */
    public final TransformationMethod mDelegate;

    /**
     * @param delegate optional delegate
     */
    public EmojiTransformationMethod(final TransformationMethod delegate) {
        mDelegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(final CharSequence source, final View view) {
        // leave the text untouched while rendered by a layout editor
        if (view.isInEditMode()) {
            return source;
        }

        // The delegate runs first, so emoji processing sees its output rather than the raw source.
        CharSequence transformed = source;
        if (mDelegate != null) {
            transformed = mDelegate.getTransformation(transformed, view);
        }

        // A null result from the delegate is returned as null, never processed.
        if (transformed == null) {
            return null;
        }

        // Any other result leaves the text as the delegate returned it.
        if (androidx.emoji2.text.EmojiCompat.get().getLoadState() == 1) {
            return androidx.emoji2.text.EmojiCompat.get().process(transformed);
        }

        return transformed;
    }

    @Override
    public final void onFocusChanged(final View view, final CharSequence sourceText,
            final boolean focused, final int direction, final Rect previouslyFocusedRect) {
        // Focus changes are only forwarded; this class keeps no focus state.
        if (mDelegate != null) {
            mDelegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
