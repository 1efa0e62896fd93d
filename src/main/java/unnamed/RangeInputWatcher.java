/*
 * Subclass of the date-picker text watcher for a date range. Each of its two hooks writes
 * selector.e and then calls RangeDateSelector.b with the selector, both range layouts and the
 * listener.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public final class RangeInputWatcher extends com.google.android.material.datepicker.a {
    public final RangeDateSelector selector;
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final DateSelectionListener listener;

    @Override
    public final void b(Long date) {
        selector.e = date;
        RangeDateSelector.b(selector, startLayout, endLayout, listener);
    }

    @Override
    public final void a() {
        selector.e = null;
        RangeDateSelector.b(selector, startLayout, endLayout, listener);
    }

    /**
     * The format, date format, input layout and constraints go to the base class; the selector,
     * both layouts and the listener are kept for the two hooks.
     */
    public RangeInputWatcher(RangeDateSelector selector, String formatString, DateFormat dateFormat,
            TextInputLayout textInputLayout, CalendarConstraints constraints, TextInputLayout startLayout,
            TextInputLayout endLayout, DateSelectionListener listener) {
        super(formatString, dateFormat, textInputLayout, constraints);
        this.selector = selector;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.listener = listener;
    }
}
