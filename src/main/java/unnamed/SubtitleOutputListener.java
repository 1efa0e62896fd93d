package unnamed;

/**
 * Marker interface that adds no members to KMappedMarker.
 */
public interface SubtitleOutputListener extends KMappedMarker {

}
