package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

@wz0(c = "com.hihonor.servicecardcenter.feature.ebook.domain.usecase.UniformModelFilterUseCase$filterOnlyCardService$2", f = "UniformModelFilterUseCase.kt", l = {}, m = "invokeSuspend")
public final class FilterOnlyCardServiceCoroutine extends cf7 implements sf2 {
    public final UniformModelFilterUseCase owner;
    public final UniformModel uniformModel;

    public FilterOnlyCardServiceCoroutine(UniformModelFilterUseCase useCase, UniformModel model, vq0<? super FilterOnlyCardServiceCoroutine> continuation) {
        super(2, (vq0) continuation);
        this.owner = useCase;
        this.uniformModel = model;
    }

    @Override
    public final vq0<ct7> create(Object obj, vq0<?> continuation) {
        // Each invocation gets a fresh instance carrying the same use case and model.
        return (vq0<ct7>) (vq0) new FilterOnlyCardServiceCoroutine(this.owner, this.uniformModel, (vq0) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterOnlyCardServiceCoroutine) (Object) create((mr0) scope, (vq0) continuation)).invokeSuspend(ct7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc8.N(obj);
        return UniformModelFilterUseCase.matchesCardFilter(this.owner, this.uniformModel);
    }
}
