/*
 * Builds a preference that stands in for a list of collapsed preferences. It shows an arrow icon
 * and a fixed title, and its summary joins the titles of the hidden preferences. Its id is derived
 * from a given id.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import com.hihonor.servicecenter.R;

import java.util.ArrayList;
import java.util.List;

public final class ExpandButtonPreference extends Preference {
    public long expandId;

    public ExpandButtonPreference(Context context, List<Preference> list, long id) {
        super(context);
        setLayoutResource(R.layout.expand_button);
        setIcon(R.drawable.ic_arrow_down_24dp);
        setTitle(R.string.expand_button_title);
        // Order 999 places the button after siblings with a lower order.
        setOrder(999);
        // Titled groups collected so far. A preference whose parent is listed here is left out of
        // the summary, which relies on a group appearing in the list before its children.
        ArrayList collapsedGroups = new ArrayList<>();
        CharSequence summary = null;
        for (Preference preference : list) {
            CharSequence title = preference.getTitle();
            boolean isGroup = preference instanceof PreferenceGroup;
            // A titled group is listed, but it still adds its own title below unless its parent is
            // also listed.
            if (isGroup && !TextUtils.isEmpty(title)) {
                collapsedGroups.add((PreferenceGroup) preference);
            }
            // Preferences inside an already listed group stay out of the summary.
            if (collapsedGroups.contains(preference.getParent())) {
                if (isGroup) {
                    collapsedGroups.add((PreferenceGroup) preference);
                }
                continue;
            }
            // The first title is used as is, and each later one is combined with the summary so
            // far through a format string. Example: titles A, B, C give format(format(A, B), C).
            if (!TextUtils.isEmpty(title)) {
                if (summary == null) {
                    summary = title;
                    continue;
                }
                summary = getContext().getString(R.string.summary_collapsed_preference_list, summary, title);
            }
        }
        setSummary(summary);
        // getId returns this offset value instead of the given id.
        this.expandId = id + 1000000L;
    }
    
    @Override
    public final long getId() {
        return this.expandId;
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        // The row cannot be selected.
        preferenceViewHolder.selectable = false;
    }
}
