package unnamed;

/**
 * A CoroutineMarker exposing a ModuleDescriptor, an FqName and a MemberScope.
 */
public interface ServiceComponent extends CoroutineMarker {
   ModuleDescriptor substitute();

   FqName getRepository();

   MemberScope getNavigator();
}
