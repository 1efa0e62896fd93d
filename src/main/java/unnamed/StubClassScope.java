package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class StubClassScope extends JavaMemberScope {
    public StubClassScope(JavaResolverContext c) {
        super(c, null);
    }

    @Override
    public void collectMembers(Key2 name, Collection<FieldDescriptor2> result) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public final ReceiverDescriptor dispatchReceiver() {
        return null;
    }

    @Override
    public final JavaMemberScope.Result resolveSignature(JavaMethodItem method, List<? extends aq7> methodTypeParameters, pv3 returnType, List<? extends TreeNode3> valueParameters) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(valueParameters, "valueParameters");
        return new JavaMemberScope.Result(returnType, valueParameters, methodTypeParameters, EmptyItemList.INSTANCE);
    }
}
