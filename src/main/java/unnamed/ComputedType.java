package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ComputedType extends fp0<List<? extends fp0<?>>> {
    public final Function1<qf4, pv3> computeType;

    public ComputedType(List<? extends fp0<?>> value, Function1<? super qf4, ? extends pv3> computeType) {
        super(value);
        Intrinsics.checkNotNullParameter(computeType, "computeType");
        this.computeType = (Function1<qf4, pv3>) computeType;
    }

    @Override
    public final pv3 a(qf4 module) {
        Intrinsics.checkNotNullParameter(module, "module");
        pv3 type = this.computeType.invoke(module);
        if (!xu3.A(type) && !xu3.J(type) && !xu3.D(type, ((g97.a) null).W.j())
                && !xu3.D(type, ((g97.a) null).X.j()) && !xu3.D(type, ((g97.a) null).Y.j())) {
            xu3.D(type, ((g97.a) null).Z.j());
        }
        return type;
    }
}
