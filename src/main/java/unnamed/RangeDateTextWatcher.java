/*
 * Text watcher for one end of a date range input. When the typed text parses, it stores the date
 * in the selector's field d; when it does not, it stores null there. In both cases it then calls
 * RangeDateSelector.b with both input layouts and the callback. The superclass receives the first
 * layout and the calendar constraints, and it decides which of the two hooks runs.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public final class RangeDateTextWatcher extends DateFormatTextWatcher {
    public final DateSelectionCallback dateValidator;
    public final TextInputLayout endInputLayout;
    public final RangeDateSelector selector;
    public final TextInputLayout startInputLayout;

    public RangeDateTextWatcher(RangeDateSelector rangeDateSelector, String str, DateFormat dateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, DateSelectionCallback dateSelectionCallback) {
        super(str, dateFormat, textInputLayout, calendarConstraints);
        this.selector = rangeDateSelector;
        this.startInputLayout = textInputLayout2;
        this.endInputLayout = textInputLayout3;
        this.dateValidator = dateSelectionCallback;
    }

    @Override
    public final void onInvalidDate() {
        RangeDateSelector rangeDateSelector = this.selector;
        // Clearing d before calling b ensures that unparsable text leaves no earlier date in the
        // selector.
        rangeDateSelector.d = null;
        RangeDateSelector.b(rangeDateSelector, this.startInputLayout, this.endInputLayout, this.dateValidator);
    }

    @Override
    public final void onValidDate(Long l) {
        RangeDateSelector rangeDateSelector = this.selector;
        // The parsed value may be passed on as given, including a null Long, before b is called.
        rangeDateSelector.d = l;
        RangeDateSelector.b(rangeDateSelector, this.startInputLayout, this.endInputLayout, this.dateValidator);
    }
}
