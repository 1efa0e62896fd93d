/*
 * Interface adding to CoroutineMarker accessors for a module descriptor, a qualified name and a
 * member scope.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface ServiceComponent extends CoroutineMarker {
   ModuleDescriptor substitute();

   FqName getRepository();

   MemberScope getNavigator();
}
