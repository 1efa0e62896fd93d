/*
 * Contract for an item whose exposure can be recorded and turned into a report map, with an event
 * id and frequency-control entries alongside.
 */
package unnamed;

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;

import java.util.LinkedHashMap;
import java.util.List;

public interface ExposureEventSource {
    String getEventId();

    List<FrequencyCtrlInfoModel> getResourceFreqCtrlList();

    void recordExposureEvent();

    LinkedHashMap<String, String> toMap(int exposureTimes, String fromId, String fromTag, String l1, String l2, String l5);

    final class DefaultImpls {
        /** Calls toMap, replacing the arguments flagged in the mask with their defaults. */
        public static LinkedHashMap<String, String> toMap$default(ExposureEventSource source, int exposureTimes, String fromId,
                String fromTag, String l1, String l2, String l5, int mask, Object unused) {
            // Mask bits 1, 8, 0x10 and 0x20 reset exposureTimes to 0 and l1, l2 and l5 to empty
            // strings, while fromId and fromTag always pass through as given.
            return source.toMap((mask & 1) != 0 ? 0 : exposureTimes, fromId, fromTag, (mask & 8) != 0 ? "" : l1,
                    (mask & 0x10) != 0 ? "" : l2, (mask & 0x20) != 0 ? "" : l5);
        }
    }
}
