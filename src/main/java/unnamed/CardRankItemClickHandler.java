/*
 * Handles a click on an item shown by SearchDefaultFragment by opening the item in one of three
 * ways and reporting the click. invoke casts its receiver to the fragment and adds sp_id and tp_id
 * to the caller's map. It then branches on the item kind: small games open through openSmallGame,
 * quick services through BoothClickManager with the link info as JSON, and every other item
 * launches a service card activity. The map is reported only after a successful open in the first
 * two branches, but before the launch in the third. When the fragment has no activity, nothing is
 * opened or reported.
 */
package unnamed;

import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo;
import com.hihonor.servicecardcenter.feature.search.data.network.model.FastAppAction;
import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchDefaultFragment;
import com.hihonor.servicecore.click.BoothClickManager;
import com.hihonor.servicecore.utils.ActivityUtilsKt;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The receiver is held as Object and cast on every call, so a receiver that is not a
 * SearchDefaultFragment fails with ClassCastException in invoke.
 */
public final class CardRankItemClickHandler implements TwoArgFunction<UniformModel, LinkedHashMap<String, String>, Unit> {
    public final Object receiver;

    public CardRankItemClickHandler(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final Unit invoke(UniformModel uniformModel, LinkedHashMap<String, String> linkedHashMap) {
        String serviceId;
        String serviceId2;
        IconBaseInfo iconBaseInfo;
        CardBaseInfo cardBaseInfo;
        UniformModel p0 = uniformModel;
        LinkedHashMap<String, String> p1 = linkedHashMap;
        SearchDefaultFragment searchDefaultFragment = (SearchDefaultFragment) this.receiver;
        // A null receiver passes the cast but stops here with a NullPointerException.
        Objects.requireNonNull(searchDefaultFragment);
        Logger.Companion.d("SearchDefaultFragment->", " " + p0 + " " + p1);
        SearchParams searchInfo = searchDefaultFragment.searchInfo;
        String str = "";
        // sp_id falls back to an empty string when there is no search info or its subtitle is
        // null, so the key is always written.
        if (searchInfo != null && (serviceId = searchInfo.subtitle) != null) {
            str = serviceId;
        }
        // These puts change the caller's map and happen before the activity check, so they remain
        // even when nothing is opened.
        p1.put("sp_id", str);
        p1.put("tp_id", "S80");
        FragmentActivity activity = searchDefaultFragment.getActivity();
        if (activity != null) {
            if (UniformModelEtxKt.isSmallGame(p0)) {
                // Reporting waits for isSuccess, so a failed open is not reported.
                if (SmallGameOpenKt.openSmallGame(activity, p0, "S80").isSuccess) {
                    searchDefaultFragment.reportExposureMap(p1);
                }
            } else if (UniformModelEtxKt.isQuickService(p0)) {
                BoothClickManager boothClickManager = BoothClickManager.INSTANCE;
                LinkInfo linkInfo = p0.getLinkInfo();
                String json;
                // Missing link info, or a null JSON result, becomes the empty object "{}", so
                // triggerClick always receives a string.
                if (linkInfo == null || (json = MoshiUtilsKtKt.toJson(linkInfo, LinkInfo.class)) == null) {
                    json = "{}";
                }
                if (boothClickManager.triggerClick(activity, json).isSuccess) {
                    // On success the item is saved as a recent fast app and reported, and then its
                    // icon service id, or an empty string, is passed to the task report.
                    IRecentServiceManager serviceTypeInfo = searchDefaultFragment.getRecentManager();
                    serviceTypeInfo.saveRecentFastApp(new FastAppAction(p0));
                    searchDefaultFragment.reportExposureMap(p1);
                    IconInfo iconInfo = p0.getIconInfo();
                    if (iconInfo == null || (iconBaseInfo = iconInfo.getIconBaseInfo()) == null || (serviceId2 = iconBaseInfo.getServiceId()) == null) {
                        serviceId2 = "";
                    }
                    TaskH5ReportManager.INSTANCE.reportSmallGameOrFastAppTask("S80", "", serviceId2);
                }
            } else {
                // Here the report comes before the launch and does not depend on whether
                // startActivitySafely manages to start the activity.
                searchDefaultFragment.reportExposureMap(p1);
                Intent intent = new Intent();
                String[] strArr = new String[1];
                CardInfo cardInfo = p0.getCardInfo();
                // The service id list always has exactly one element, which is null when the card
                // info or its base info is absent.
                strArr[0] = (cardInfo == null || (cardBaseInfo = cardInfo.getCardBaseInfo()) == null) ? null : cardBaseInfo.getServiceId();
                intent.putStringArrayListExtra("service_id", kotlin.collections.CollectionsKt.arrayListOf(strArr));
                intent.putExtra("from_tag", "search_page");
                intent.putExtra("from_id", "S80");
                intent.putExtra("floor", "9");
                intent.putExtra("card_detail_jump_source", "searchActivity");
                intent.setComponent(new ComponentName("com.hihonor.servicecenter", "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"));
                ActivityUtilsKt.startActivitySafely(activity, intent);
            }
        }
        return Unit.INSTANCE;
    }
}
