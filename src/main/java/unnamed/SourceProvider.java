/*
 * Named declaration that also exposes a Resettable source.
 */
package unnamed;

public interface SourceProvider extends NamedDeclaration {
    Resettable getSource();
}
