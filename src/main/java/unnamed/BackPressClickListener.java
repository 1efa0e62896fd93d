/*
 * Click listener that forwards any click to the held activity's back-press handling, so a view
 * acts like the system back action.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.cardshelf.presentation.ui.CardListActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final CardListActivity activity;

    public BackPressClickListener(CardListActivity cardListActivity) {
        this.activity = cardListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
