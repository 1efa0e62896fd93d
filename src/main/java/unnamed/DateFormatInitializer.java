/*
 * Zero-argument function behind HosUtils2.dateFormat. Each invoke builds a new SimpleDateFormat
 * for the default locale at that moment, and the lazy holder keeps the first one.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateFormatInitializer extends Lambda implements Function0 {
    public static final DateFormatInitializer INSTANCE = new DateFormatInitializer();

    public DateFormatInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SimpleDateFormat("", Locale.getDefault());
    }
}
