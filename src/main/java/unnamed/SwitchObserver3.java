package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.HomeRecentMoreServicesActivity;

public final class SwitchObserver3 implements Observer {
    /**
     * 0 forwards the value to a callback. Any other kind treats target as MainPage.
     */
    public final int kind;

    public final Object target;

    public SwitchObserver3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {

            case 0:
                ef2 callback = (ef2) this.target;
                HomeRecentMoreServicesActivity.Launcher launcher = HomeRecentMoreServicesActivity.launcher;
                id3.g(callback, "$tmp0");
                callback.invoke(it);
                break;
            default:
                // The changed value must be a String. Install state is checked for one fixed
                // package, not for the value received.
                MainPage mainPage = (MainPage) this.target;
                String pkgName = (String) it;
                mq3<Object>[] properties = MainPage.delegatedProperties;
                id3.g(mainPage, "this$0");
                HiboardUtils hiboardUtils = HiboardUtils.instance;
                mainPage.updateInstallState(HiboardUtils.isPackageInstalled("com.tencent.mm"));
                break;
        }
    }
}
