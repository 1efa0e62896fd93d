package unnamed;

@wz0(c = "com.hihonor.servicecardcenter.reddot.RedDotManager$sdkCallback$1$1", f = "RedDotManager.kt", l = {}, m = "invokeSuspend")
public final class RedDotSdkCallback extends cf7 implements sf2 {
    public final boolean $isVisible;

    public RedDotSdkCallback(boolean z, vq0<? super RedDotSdkCallback> continuation) {
        super(2, (vq0) continuation);
        this.$isVisible = z;
    }

    @Override
    public final vq0<ct7> create(Object obj, vq0<?> continuation) {
        return (vq0<ct7>) (vq0) new RedDotSdkCallback(this.$isVisible, (vq0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body right away, returning Unit.
        RedDotSdkCallback callback = (RedDotSdkCallback) (Object) create((mr0) obj, (vq0) obj2);
        ct7 unit = ct7.a;
        callback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc8.N(obj);
        // The static callback is read once into a local, so the check and the call see the same
        // value. When it is null, the visibility change is dropped.
        ef2 visibilityCallback = RedDotManager.visibilityCallback;
        if (visibilityCallback != null) {
            visibilityCallback.invoke(Boolean.valueOf(this.$isVisible));
        }
        return ct7.a;
    }
}
