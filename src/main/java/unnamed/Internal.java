/*
 * Annotation type with no members; with no retention declared, Java keeps it in class files and
 * does not expose it at run time.
 */
package unnamed;

public @interface Internal {
}
