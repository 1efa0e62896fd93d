/*
 * Builds the cell styles and the range fill paint that a calendar draws with, all read once from
 * the theme's material calendar style. The constructor resolves that style and reads each day and
 * year style resource from one typed array. Each resource is wrapped in a CalendarCellStyle, and
 * the array is recycled at the end, so the fields are fixed after construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.hihonor.servicecenter.R;
import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarStyles {
    public final CalendarCellStyle dayInvalidStyle;
    public final CalendarCellStyle daySelectedStyle;
    public final CalendarCellStyle dayStyle;
    public final CalendarCellStyle dayTodayStyle;
    public final Paint rangePaint;
    public final CalendarCellStyle yearSelectedStyle;
    public final CalendarCellStyle yearStyle;
    public final CalendarCellStyle yearTodayStyle;

    public CalendarStyles(Context context) {
        // Reads the MaterialCalendar attributes from the style resource that the theme's
        // materialCalendarStyle points at. Every read below must happen before the recycle call at
        // the end.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttributeResolver.resolveStyle(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
        // A missing attribute yields resource id 0, which is passed to CalendarCellStyle.create as
        // is.
        this.dayStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        this.yearStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.rangePaint = paint;
        // Only the list's default color is used, so state-specific colors in rangeFillColor have
        // no effect on the paint.
        paint.setColor(colorStateList.getDefaultColor());
        obtainStyledAttributes.recycle();
    }
}
