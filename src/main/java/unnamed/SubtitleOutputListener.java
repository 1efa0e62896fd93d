/*
 * Declares no members; it only extends the Kotlin marker interface KMappedMarker.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface SubtitleOutputListener extends KMappedMarker {

}
