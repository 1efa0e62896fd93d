/*
 * Callback told a position together with the view and a ViewInflater.
 */
package unnamed;

import android.view.View;

public interface ViewPositionListener {

    public void onViewPositioned(int position, View view, ViewInflater inflater);

}
