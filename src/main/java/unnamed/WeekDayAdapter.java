/*
 * Adapter that fills a row of weekday headers with one TextView per day, starting from the
 * calendar's first day of the week and wrapping past the last weekday. getView and getItem share
 * the same position-to-weekday mapping. getView reuses the single Calendar field, setting its
 * weekday before reading each display name.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hihonor.servicecenter.R;

import java.util.Calendar;
import java.util.Locale;

public final class WeekDayAdapter extends BaseAdapter {
    /**
     * Display style chosen by SDK level; 4 and 1 are the Calendar constants NARROW_FORMAT and
     * SHORT.
     */
    public static final int DAY_TEXT_STYLE = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    public final Calendar calendar = av7.i(null);
    /**
     * Field 7 is Calendar.DAY_OF_WEEK, whose maximum is 7 for the Gregorian calendar, so the row
     * has one column per weekday.
     */
    public final int dayCount = this.calendar.getMaximum(7);
    /**
     * Weekday number shown in column 0, for example 2 (MONDAY) in locales whose week starts on
     * Monday.
     */
    public final int firstDayOffset = this.calendar.getFirstDayOfWeek();

    @Override // android.widget.Adapter
    @SuppressLint({"WrongConstant"})
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }
        // Wraps past the last weekday: with first day 2, position 6 gives 8, which becomes 1
        // (SUNDAY).
        int dayOfWeek = position + this.firstDayOffset;
        int count = this.dayCount;
        if (dayOfWeek > count) {
            dayOfWeek -= count;
        }
        Calendar calendar = this.calendar;
        // getDisplayName below reads the weekday set on the shared calendar here, so this set must
        // come first.
        calendar.set(7, dayOfWeek);
        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(this.calendar.getDisplayName(7, DAY_TEXT_STYLE, locale));
        // The content description uses the long name (style 2, LONG) in the default locale inside
        // the column header format, while the visible text uses the view's own locale.
        textView.setContentDescription(String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), this.calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.dayCount;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        // Positions past the last column yield null instead of a weekday.
        if (position >= this.dayCount) {
            return null;
        }
        int dayOfWeek = position + this.firstDayOffset;
        int count = this.dayCount;
        return Integer.valueOf(dayOfWeek > count ? dayOfWeek - count : dayOfWeek);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // Every item reports id 0, so ids do not tell columns apart.
        return 0L;
    }
}
