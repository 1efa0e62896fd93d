/*
 * Tracking interface whose DefaultImpls helper casts the receiver to TrackManagerImpl and calls
 * trackWithCallbacks with the first three event arguments and null as the fourth.
 */
package unnamed;

public interface SessionControl {

    final class DefaultImpls {
        public static void trackWithCallbacks$default(SessionControl _this, String str, TrackEventData trackEventData, TrackEventData trackEventData2, TrackEventData trackEventData3, int i, Object obj) {
            ((TrackManagerImpl) _this).trackWithCallbacks(str, trackEventData, trackEventData2, null);
        }
    }
}
