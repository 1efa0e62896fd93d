/*
 * Chooses the text classifier for a TextView: one stored in the field if set, otherwise the system
 * TextClassificationManager's classifier, or TextClassifier.NO_OP when that service is
 * unavailable. The system lookup is repeated on each call and is not stored in the field.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.util.Objects;

public final class TextClassifierDelegate {
    public TextView textView;

    public TextClassifier textClassifier;

    public TextClassifierDelegate(TextView textView) {
        Objects.requireNonNull(textView);
        this.textView = textView;
    }

    public final TextClassifier getTextClassifier() {
        TextClassifier textClassifier = this.textClassifier;
        if (textClassifier != null) {
            return textClassifier;
        }
        TextClassificationManager textClassificationManager = (TextClassificationManager) this.textView.getContext().getSystemService(TextClassificationManager.class);
        if (textClassificationManager != null) {
            return textClassificationManager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }
}
