package unnamed;

@wz0(c = "com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardAdapter$queryCardStatus$bundle$1", f = "CardAdapter.kt", l = {}, m = "invokeSuspend")
public final class QueryCardStatusAction extends cf7 implements TwoArgFunction {
    public final String arg;

    public QueryCardStatusAction(String str, vq0<? super QueryCardStatusAction> continuation) {
        super(2, (vq0) continuation);
        this.arg = str;
    }

    @Override
    public final vq0<ct7> create(Object obj, vq0<?> continuation) {
        return (vq0<ct7>) (vq0) new QueryCardStatusAction(this.arg, (vq0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh copy via create, so concurrent calls share only arg.
        return ((QueryCardStatusAction) (Object) create((mr0) obj, (vq0) obj2)).invokeSuspend(ct7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc8.N(obj);
        // Queries the card-add status through the content provider, passing arg as the method
        // argument.
        return ProviderNotifier.callMethod(AppContext2.getContext(), "content://com.hihonor.hiboard.provider.cardoperation", "METHOD_QUERY_CARD_ADD_STATUS", this.arg, null);
    }
}
