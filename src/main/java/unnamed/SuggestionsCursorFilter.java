/*
 * Filter that supplies its owner with suggestion cursors. performFiltering runs on the filter's
 * worker thread. It calls the owner's h with its m and the constraint text, but only while l
 * reports visible in both view and window, and returns that cursor with its count. publishResults
 * passes a new non-null cursor to the owner's c. convertResultToString returns the owner's d for a
 * cursor. The owner must be both a SuggestionsAdapter and a SuggestionsBase, as the casts require.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

public final class SuggestionsCursorFilter extends android.widget.Filter {
    public SuggestionsOwner owner;

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        SuggestionsOwner o = owner;
        SuggestionsAdapter adapter = (SuggestionsAdapter)o;
        Objects.requireNonNull(adapter);
        android.database.Cursor cursor = null;
        String str = charSequence == null ? "" : ((Object)charSequence).toString();
        // 0 is View.VISIBLE; if l or its window is not visible, no call is made and the empty
        // result below is returned.
        if (adapter.l.getVisibility() == 0 && adapter.l.getWindowVisibility() == 0) {
            try {
                android.database.Cursor c = adapter.h(adapter.m, str);
                cursor = c;
                // A cursor's first count can run its underlying query, so asking for it here keeps
                // that work off the UI thread.
                if (c != null) {
                    // touch the cursor here, on the filtering thread
                    c.getCount();
                }
            } catch (RuntimeException ex) {
                // A RuntimeException from h is logged, and the filter returns the empty result
                // instead of failing.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", ex);
                cursor = null;
            }
        }

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        SuggestionsOwner o = this.owner;
        android.database.Cursor cursor = ((SuggestionsBase) o).cursor;
        Object obj = filterResults.values;
        // This is a reference comparison: c is not called when filtering gave no cursor or
        // returned the very cursor the owner already holds.
        if (obj != null && obj != cursor) {
            android.database.Cursor cursor2 = (android.database.Cursor)obj;
            ((SuggestionsAdapter)o).c(cursor2);
        }
    }

    public SuggestionsCursorFilter(SuggestionsOwner suggestionsOwner) {
        this.owner = suggestionsOwner;
    }

    @Override
    public final CharSequence convertResultToString(Object object) {
        SuggestionsOwner o = owner;
        android.database.Cursor cursor = (android.database.Cursor)object;
        return ((SuggestionsAdapter)o).d(cursor);
    }


    public interface SuggestionsOwner {
    }
}
