package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@wz0(c = "com.hihonor.servicecardcenter.feature.fastapp.presentation.viewmodel.FastAppMoreListViewModel$serviceDuplicates$2", f = "FastAppMoreListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ServiceDuplicatesFilter extends cf7 implements sf2 {
    public final List<UniformModel> $filterList;
    public final List<UniformModel> $sourceList;

    public ServiceDuplicatesFilter(List<UniformModel> list, List<UniformModel> list2, vq0<? super ServiceDuplicatesFilter> continuation) {
        super(2, (vq0) continuation);
        this.$filterList = list;
        this.$sourceList = list2;
    }

    @Override
    public final vq0<ct7> create(Object obj, vq0<?> continuation) {
        return (vq0<ct7>) (vq0) new ServiceDuplicatesFilter(this.$filterList, this.$sourceList, (vq0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ServiceDuplicatesFilter) (Object) create((mr0) obj, (vq0) obj1)).invokeSuspend(ct7.a);
    }

    // Keeps the source entries whose service id does not occur in the filter list.
    @Override
    public final Object invokeSuspend(Object obj) {
        xc8.N(obj);
        if (this.$filterList.isEmpty()) {
            return this.$sourceList;
        }
        List<UniformModel> list = this.$sourceList;
        List<UniformModel> list2 = this.$filterList;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            UniformModel uniformModel = (UniformModel) obj2;
            boolean z = true;
            if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                Iterator<UniformModel> it = list2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (id3.b(UniformModelEtxKt.getServiceId(uniformModel), UniformModelEtxKt.getServiceId(it.next()))) {
                        z = false;
                        break;
                    }
                }
            }
            if (z) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }
}
