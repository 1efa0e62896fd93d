/*
 * Deferred task: formats the stored date with DateTextUtil, substitutes it into the watcher's d
 * through String.format, passes the result to setError on the watcher's a, then calls the
 * watcher's a().
 */
package unnamed;

public final class DatePickerErrorRunnable implements Runnable {
    public final long date;
    public final com.google.android.material.datepicker.a watcher;

    public DatePickerErrorRunnable(com.google.android.material.datepicker.a watcher, long date) {
        this.watcher = watcher;
        this.date = date;
    }

    @Override
    public void run() {
        this.watcher.a.setError(String.format(this.watcher.d, DateTextUtil.formatDate(this.date)));
        this.watcher.a();
    }
}
