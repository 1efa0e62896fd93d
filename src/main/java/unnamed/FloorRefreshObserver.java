/*
 * Observer that acts only on a true value: it raises CardShelfUtil's loadRealCardFlag and
 * schedules message 1137 on the owning AllServiceFragment's handler after 60 ms. A false value
 * does nothing.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil;
import com.hihonor.servicecore.utils.LogUtils;

/**
 * 描述：刷新观察者
 */
public final class FloorRefreshObserver implements Observer {

    public final AllServiceFragment owner;

    public FloorRefreshObserver(AllServiceFragment allServicefragment) {
        this.owner = allServicefragment;
    }

    @Override
    public void onChanged(Object o) {
       Boolean it = (Boolean) o;
       if(it) {
           CardShelfUtil cardShelfUtil = CardShelfUtil.INSTANCE;
           // The flag is a static field, so it is visible to every reader of CardShelfUtil, not
           // only this fragment.
           CardShelfUtil.loadRealCardFlag = true;
           this.owner.handler.sendEmptyMessageDelayed(1137, 60L);
           LogUtils.Companion.d("load info refreshFloorData data not refresh");
       }
    }
}
