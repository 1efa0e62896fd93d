/*
 * Marker interface that adds no members to KotlinTypeMarker and only tags the types that implement
 * it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

public interface ExtensionApi extends KotlinTypeMarker {
}
