package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A launcher card's widget_provider_content JSON, plus the ad fields that TrackEventCommander reads
 * out of it (is_have_adv, wake_up_id, lose_adv_reason, ad_source entries) for the exposure report.
 */
public final class WidgetContentInfo extends JSONObject {
    public String isHaveAdv;
    public String wakeUpId;
    public String loseAdvReason;
    public final ArrayList<String> adSourceList = new ArrayList<>();

    public WidgetContentInfo(String json) throws JSONException {
        super(json);
    }
}
