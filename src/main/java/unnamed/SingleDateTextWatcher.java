/*
 * Date-input watcher that stores the date it receives in a SingleDateSelector and then reports the
 * selector's value to a listener.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public final class SingleDateTextWatcher extends com.google.android.material.datepicker.a {

    public final i75 listener;

    public final SingleDateSelector selector;

    public SingleDateTextWatcher(final SingleDateSelector selector, String dateFormat, DateFormat dateFormat2, TextInputLayout inputLayout, CalendarConstraints constraints, i75 listener) {
        super(dateFormat, dateFormat2, inputLayout, constraints);
        this.selector = selector;
        this.listener = listener;
    }

    @Override
    public final void b(Long date) {
        if (date == null) {
            this.selector.a = null;
        } else {
            this.selector.a = date.longValue();
        }
        this.listener.b(this.selector.a);
    }

    @Override
    public final void a() {
        this.listener.a();
    }
}
