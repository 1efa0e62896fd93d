/*
 * Switches emoji support on a TextView by wrapping its transformation method and adding an emoji
 * input filter. EmojiSafeHelper checks on every call whether EmojiCompat is configured and, if
 * not, passes values through unchanged. Otherwise it forwards to EmojiEnabledHelper, which holds
 * the enabled flag and rewrites the TextView's transformation method and filter array to match it.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper {

    public final EmojiHelper helper;

    public EmojiTextViewHelper(TextView textView) {
        // A null TextView fails here with the given message, before any helper is built.
        ServiceCenterUtils.checkNotNullWithMessage(textView, "textView cannot be null");

        // Callers work only through this field. Its EmojiSafeHelper adds the EmojiCompat check in
        // front of the real work.
        helper = new EmojiSafeHelper(textView);
    }

    public static class EmojiHelper {

        public boolean isEnabled() {
            throw null;
        }

        public void setEnabled(boolean z) {
            throw null;
        }

        public void updateEnabled(boolean z) {
            throw null;
        }

        public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            throw null;
        }

        public InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
            throw null;
        }
    }

    public static final class EmojiSafeHelper extends EmojiHelper {

        public final EmojiEnabledHelper delegate;

        public EmojiSafeHelper(TextView textView) {
            delegate = new EmojiEnabledHelper(textView);
        }

        @Override
        public final boolean isEnabled() {
            return delegate.isEnabled();
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // While EmojiCompat is not configured this call is ignored entirely.
            if (isEmojiUnavailable()) {
                return;
            }

            delegate.setEnabled(enabled);
        }

        @Override
        public final void updateEnabled(boolean enabled) {
            if (isEmojiUnavailable()) {
                // Only the flag is stored, without changing the TextView. Later wrap and filter
                // calls made after configuration then follow the stored value.
                delegate.enabled = enabled;
            } else {
                delegate.updateEnabled(enabled);
            }
        }

        @Override
        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            if (isEmojiUnavailable()) {
                return transformationMethod;
            }

            return delegate.wrapTransformation(transformationMethod);
        }

        @Override
        public final InputFilter[] filterInputs(InputFilter[] filters) {
            if (isEmojiUnavailable()) {
                return filters;
            }

            return delegate.filterInputs(filters);
        }

        /**
         * Checked on each call rather than cached, so behavior changes as soon as EmojiCompat
         * becomes configured.
         */
        public final boolean isEmojiUnavailable() {
            return !androidx.emoji2.text.EmojiCompat.isConfigured();
        }
    }

    public static final class EmojiEnabledHelper extends EmojiHelper {

        public final TextView textView;
        public final EmojiInputFilter emojiFilter;

        public boolean enabled;

        public EmojiEnabledHelper(TextView textView) {
            this.textView = textView;
            // Starts enabled, so the first wrap or filter call adds emoji handling unless
            // updateEnabled(false) ran first.
            enabled = true;
            emojiFilter = new EmojiInputFilter(textView);
        }

        @Override
        public final boolean isEnabled() {
            return this.enabled;
        }

        // Only re-applies the transformation method when true; the enabled flag is left untouched.
        @Override
        public final void setEnabled(boolean enabled) {
            if (enabled) {
                final TransformationMethod method =
                        wrapTransformation(textView.getTransformationMethod());
                textView.setTransformationMethod(method);
            }
        }

        @Override
        public final void updateEnabled(boolean enabled) {
            // The flag is set first because wrapTransformation and filterInputs both read it to
            // decide whether to add or remove emoji handling.
            this.enabled = enabled;

            final TransformationMethod method =
                    wrapTransformation(textView.getTransformationMethod());
            textView.setTransformationMethod(method);

            InputFilter[] filters = textView.getFilters();
            filters = filterInputs(filters);

            textView.setFilters(filters);
        }

        @Override
        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            if (enabled) {
                // A password transformation is left as it is so masked text is not wrapped, and an
                // existing emoji wrapper is not wrapped twice.
                if (transformationMethod instanceof EmojiTransformationMethod
                        || transformationMethod instanceof PasswordTransformationMethod) {
                    return transformationMethod;
                }
                return new EmojiTransformationMethod(transformationMethod);
            } else {
                if (transformationMethod instanceof EmojiTransformationMethod) {
                    // Disabling unwraps exactly one layer and returns the method the wrapper was
                    // built around.
                    return ((EmojiTransformationMethod) transformationMethod).delegate;
                }

                return transformationMethod;
            }
        }

        @Override
        public final InputFilter[] filterInputs(InputFilter[] filters) {
            if (enabled) {
                // The check is by identity with this helper's own filter. If it is already
                // present, the same array comes back unchanged.
                for (InputFilter filter : filters) {
                    if (filter == emojiFilter) {
                        return filters;
                    }
                }

                // The filter is appended last, e.g. [A, B] becomes [A, B, emojiFilter].
                InputFilter[] newArray = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newArray, 0, filters.length);
                newArray[filters.length] = this.emojiFilter;
                return newArray;
            }

            // The disabled path removes every EmojiInputFilter, including ones from other helpers.
            // Positions are recorded first so the new array can be sized exactly.
            final SparseArray<InputFilter> originalEmojiFailters = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] instanceof EmojiInputFilter) {
                    originalEmojiFailters.put(i, filters[i]);
                }
            }

            if (originalEmojiFailters.size() == 0) {
                return filters;
            }

            final int length = filters.length;
            // E.g. [A, E1, B, E2] records positions 1 and 3, gives an array of length 2 and yields
            // [A, B].
            final InputFilter[] newFilters = new InputFilter[filters.length - originalEmojiFailters.size()];
            int newIndex = 0;
            for (int index = 0; index < length; index++) {
                if (originalEmojiFailters.indexOfKey(index) < 0) {
                    newFilters[newIndex] = filters[index];
                    newIndex++;
                }
            }
            return newFilters;
        }
    }
}
