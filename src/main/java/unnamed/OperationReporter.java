/*
 * Reports a user operation as a tracking event. reportOperation maps the entry location name to a
 * numeric code string and puts that code, the operation id and the reason into an ordered map. It
 * then sends the map under an event id chosen by the app's own package name. The constructor sets
 * up a tracker that forwards each event to TrackManagerImpl with type 1 and a copy of the map.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class OperationReporter {
    public final StatisticsReporter tracker;
    public final Context appContext;

    public OperationReporter(Context context) {
        // The lambda copies the map into a new LinkedHashMap before handing it on, so later
        // changes to the caller's map do not reach the tracked event.
        StatisticsReporter tracker = (eventId, map) -> TrackManagerImpl.instance.trackEvent(1, eventId, new LinkedHashMap<>(map));
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        this.appContext = context;
        this.tracker = tracker;
    }

    public final void reportOperation(String location, String operationId, String reason) {
        String opLocation;
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        // A String switch compares with equals, so a location name must match exactly, including
        // case; a null location is already rejected by the check above.
        switch (location) {
            case "gesture_slide_up_entrance":
                opLocation = "33";
                break;

            case "hiboard_more":
                opLocation = "12";
                break;

            case "hiboard_plus":
                opLocation = "11";
                break;

            case "service_center_tab_cardservice":
                opLocation = "22";
                break;

            case "service_center_tab_homepage":
                opLocation = "21";
                break;

            case "launcher_icon_entrance":
                opLocation = "34";
                break;

            case "service_center_tab_minigame":
                opLocation = "24";
                break;

            case "service_center_tab_fastservice":
                opLocation = "23";
                break;

            case "service_center_tab_mine":
                opLocation = "25";
                break;

            case "hiboard_plus_entrance":
                opLocation = "32";
                break;

            case "service_center_kingkong":
                opLocation = "26";
                break;

            case "service_center_homepage":
                opLocation = "27";
                break;

            case "service_center_cardservice":
                opLocation = "28";
                break;

            case "service_center_fastservice":
                opLocation = "29";
                break;

            case "service_center_minigame":
                opLocation = "30";
                break;

            case "service_center_mine":
                opLocation = "31";
                break;

            default:
                // An unknown location is reported with code "0" rather than dropped. For example,
                // "hiboard_Plus" with a capital P still sends an event.
                opLocation = "0";
                break;
        }
        Map map = new LinkedHashMap();
        map.put("op_location", opLocation);
        map.put("op_id", operationId);
        // reason is not null-checked, so it may be stored in the map as null.
        map.put("op_reason", reason);
        String packageName = this.appContext.getPackageName();
        // Only two package names send anything, and the first returns after reporting. For any
        // other package, the map is built but no event is sent.
        if (Intrinsics.areEqual("com.hihonor.hiboard", packageName)) {
            this.tracker.report("880503010019", map);
            return;
        }
        if (Intrinsics.areEqual("com.hihonor.servicecenter", packageName)) {
            this.tracker.report("880603010002", map);
        }
    }
}
