/*
 * Named declaration that exposes its name and container, a substituted form, and visitor dispatch
 * with an extra argument.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface NamedDeclaration extends Element {

    public abstract Name getName();

    public abstract NamedDeclaration substitute();

    public abstract NamedDeclaration getContainer();

    public abstract <R, D> R accept(DeclarationVisitor<R, D> visitor, D arg);
}
