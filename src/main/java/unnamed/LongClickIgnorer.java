/*
 * One shared long-click listener; attaching it leaves long presses to whatever other handling the
 * view has.
 */
package unnamed;

import android.view.View;

public final class LongClickIgnorer implements View.OnLongClickListener {
    public static final LongClickIgnorer instance = new LongClickIgnorer();

    @Override
    public final boolean onLongClick(View view) {
        WebViewConfigurator configurator = WebViewConfigurator.INSTANCE;
        // The long click is never consumed.
        return false;
    }
}
