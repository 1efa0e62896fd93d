package unnamed;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.view.CardServiceView;

import java.util.LinkedHashMap;

/**
 * Exposure of one card in the card-service list. When the card leaves the screen (visible false,
 * so the exposure duration is known) the card's map is sent as event 880601102 and its folded form
 * (CardServiceView.buildReportParams) as 880601150, as the recent-card and rank lists do.
 */
public final class ServiceCardExposureCallback implements ExposureBinder<Object> {
    public final CardServiceView cardServiceView;

    public ServiceCardExposureCallback(CardServiceView cardServiceView) {
        this.cardServiceView = cardServiceView;
    }

    @Override
    public void bindExposure(Object data, String type, int position, boolean visible, String extra, Integer value) {
        if (visible || !(data instanceof LinkedHashMap)) {
            return;
        }
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, Object> map = (LinkedHashMap<String, Object>) data;
        LinkedHashMap<String, String> full = new LinkedHashMap<>();
        for (java.util.Map.Entry<String, Object> entry : map.entrySet()) {
            full.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
        TrackManagerImpl.INSTANCE.trackEvent(0, "880601102", full);
        TrackManagerImpl.INSTANCE.trackEventNow(0, "880601150", CardServiceView.Companion.buildReportParams(cardServiceView, map));
    }
}
