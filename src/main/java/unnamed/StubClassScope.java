package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class StubClassScope extends JavaMemberScope {
    public StubClassScope(JavaResolverContext c) {
        super(c, null);
    }

    @Override
    public void collectMembers(Key2 name, Collection<FieldDescriptor2> result) {
        id3.g(name, "name");
    }

    @Override
    public final ReceiverDescriptor dispatchReceiver() {
        return null;
    }

    @Override
    public final JavaMemberScope.Result resolveSignature(JavaMethodItem method, List<? extends aq7> methodTypeParameters, pv3 returnType, List<? extends TreeNode3> valueParameters) {
        id3.g(method, "method");
        id3.g(valueParameters, "valueParameters");
        return new JavaMemberScope.Result(returnType, valueParameters, methodTypeParameters, EmptyItemList.INSTANCE);
    }
}
