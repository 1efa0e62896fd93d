package unnamed;

import java.util.LinkedHashMap;

/**
 * Exposure of one card of the e-book more page (its item layout's exposureBindData, built by
 * EBookTrackUtils.buildTrackParams). When the card leaves the screen (visible false, so the duration
 * is known) its map is sent as event 880601102, as the other card lists do.
 */
public final class EBookMoreExposureCallback implements ExposureBinder<Object> {
    @Override
    public void bindExposure(Object data, String type, int position, boolean visible, String extra, Integer value) {
        if (visible || !(data instanceof LinkedHashMap)) {
            return;
        }
        LinkedHashMap<?, ?> map = (LinkedHashMap<?, ?>) data;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        for (java.util.Map.Entry<?, ?> entry : map.entrySet()) {
            params.put(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
        EBookTrackUtils.INSTANCE.trackReport("880601102", params);
    }
}
