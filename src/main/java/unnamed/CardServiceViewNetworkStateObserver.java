/*
 * Reacts to LiveData changes in one of two modes chosen by kind. One mode hands each value to a
 * Function1. The other treats the value as a connectivity flag for a CardServiceView: it reloads
 * data and shows the main layout when connected. When disconnected without initial data, it shows
 * a notice view in state 2.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.cardservice.presentation.view.CardServiceView;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CardServiceViewNetworkStateObserver implements Observer {
    /**
     * 0 selects plain forwarding to a Function1 target; any other value selects the
     * CardServiceView handling, and target must then be a CardServiceView.
     */
    public final int kind;
    public final Object target;

    public CardServiceViewNetworkStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                function1.invoke(obj);
                return;
            default:
                CardServiceView cardServiceView = (CardServiceView) this.target;
                // The value is unboxed by the if below, so this branch expects a non-null Boolean.
                Boolean isConnect = (Boolean) obj;
                Logger.Companion companion = Logger.Companion;
                companion.d("CardServiceView->", "CardServiceView network state change:" + isConnect + ",hasInitialData=" + cardServiceView.hasInitialData);
                if (isConnect) {
                    // networkConnected still holds the previous state here. Data reloads on a
                    // change from disconnected to connected, or whenever initial data is missing.
                    // A repeated true with data already loaded skips the refresh.
                    if (!cardServiceView.networkConnected || !cardServiceView.hasInitialData) {
                        cardServiceView.refreshData();
                    }
                    View view = cardServiceView.mainLayout;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    NoticeView noticeView4 = cardServiceView.noticeView;
                    if (noticeView4 != null) {
                        noticeView4.setState(0);
                    }
                } else {
                    // hasInitialData is read again after this call, so the notice is only forced
                    // when the floors check left it false.
                    if (!cardServiceView.hasInitialData) {
                        CardServiceView.checkFloorsInitialData(cardServiceView);
                    }
                    boolean hasInitialData = cardServiceView.hasInitialData;
                    NoticeView noticeView = cardServiceView.noticeView;
                    Integer state = null;
                    companion.d("CardServiceView->", "hasInitialData=" + hasInitialData + " networkNoticeView?.state=" + (noticeView != null ? Integer.valueOf(noticeView.getState()) : null));
                    if (!cardServiceView.hasInitialData) {
                        NoticeView noticeView2 = cardServiceView.noticeView;
                        if (noticeView2 != null) {
                            state = Integer.valueOf(noticeView2.getState());
                        }
                        // state is null only when noticeView is null, so the view is created first
                        // and then set to state 2.
                        if (state == null) {
                            cardServiceView.initNetworkNoticeView();
                        }
                        NoticeView noticeView3 = cardServiceView.noticeView;
                        if (noticeView3 != null) {
                            noticeView3.setState(2);
                        }
                    }
                }
                // Stored last so that the refresh check above compares against the previous value.
                cardServiceView.networkConnected = isConnect;
                return;
        }
    }
}
