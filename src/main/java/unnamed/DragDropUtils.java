/*
 * Handles drops of dragged content. Each method first requests drag-and-drop permissions from the
 * activity, then hands the clip data to the view's content-receiving path through a content info
 * built with the builder for the running SDK level. Both methods always return true.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.ViewCompat;

public final class DragDropUtils {
    public static boolean handleTextDrop(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // For text views the caret first moves to the character under the drop point. This happens
        // inside a batch edit that the finally block always closes, even if receiving the content
        // throws.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ViewCompat.performReceiveContent(textView, (Build.VERSION.SDK_INT >= 31 ? new ContentInfoBuilder.Api31Builder(clipData, 3) : new ContentInfoBuilder.CompatBuilder(clipData, 3)).build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean handleViewDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ViewCompat.performReceiveContent(view, (Build.VERSION.SDK_INT >= 31 ? new ContentInfoBuilder.Api31Builder(clipData, 3) : new ContentInfoBuilder.CompatBuilder(clipData, 3)).build());
        return true;
    }
}
