package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

/**
 * Declares no members; it only adds a type on top of KotlinTypeMarker.
 */
public interface MarkerInterface extends KotlinTypeMarker {
}
