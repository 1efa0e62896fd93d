/*
 * Empty abstract base whose subclasses take on the JavaElement interface type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

public abstract class BaseCallbackHolder implements JavaElement {}
