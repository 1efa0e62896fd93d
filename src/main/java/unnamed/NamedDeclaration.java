package unnamed;

public interface NamedDeclaration extends Element {

    public abstract Key2 getName();

    public abstract NamedDeclaration substitute();

    public abstract NamedDeclaration getContainer();

    public abstract <R, D> R accept(DeclarationVisitor<R, D> visitor, D arg);
}
