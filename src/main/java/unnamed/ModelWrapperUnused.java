// Holds ModelWrapper's library-copy roles (Lottie keyframes: ModelProvider; datatransport scheduler config: ValueProvider2; play-services telemetry call: ApiCall.RemoteCall; also implemented NativeCallbackReceiver), uncalled by app code; moved verbatim, stays out of the build.
// Original header: public final class ModelWrapper implements ModelProvider, ValueProvider2, OperationResource.IIconInfo, OperationResource.IDownloadAppInfo, NativeCallbackReceiver, ApiCall.RemoteCall {
    @Override
    public final KeyframeAnimation createAnimation() {
        // Requires a non-empty list, because get(0) throws on an empty one. A static first
        // keyframe selects the static animation.
        if (((Keyframe) ((List) this.wrapped).get(0)).isStatic()) {
            return new StaticKeyframeAnimation((List) this.wrapped);
        }
        return new PathKeyframeEvaluator((List) this.wrapped);
    }

    @Override
    public Object get() {
        // The clock is fetched before the map is built, but it is only checked for null after all
        // configs have been created.
        Clock clock = (Clock) ((ValueProvider2) this.wrapped).get();
        HashMap<Priority, SchedulerValue.Config> map = new HashMap<>();
        Priority priority = Priority.DEFAULT;
        SchedulerValue.Config.Builder builderA = SchedulerValue.Config.builder();
        builderA.setDuration(30000L);
        builderA.initDefaults();
        map.put(priority, builderA.build());
        Priority priority2 = Priority.HIGHEST;
        SchedulerValue.Config.Builder builderA2 = SchedulerValue.Config.builder();
        builderA2.setDuration(1000L);
        builderA2.initDefaults();
        map.put(priority2, builderA2.build());
        Priority priority3 = Priority.VERY_LOW;
        SchedulerValue.Config.Builder builderA3 = SchedulerValue.Config.builder();
        builderA3.setDuration(86400000L);
        builderA3.initDefaults();
        // Only the VERY_LOW config carries flags: it requires an unmetered network and an idle
        // device.
        SchedulerValue.Flag[] flags = {SchedulerValue.Flag.NETWORK_UNMETERED, SchedulerValue.Flag.DEVICE_IDLE};
        Set setUnmodifiableSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        // This cast requires the builder from builder() to be a FlagsBuilder.
        ConfigBuilder.FlagsBuilder flagsBuilder = (ConfigBuilder.FlagsBuilder) builderA3;
        if (setUnmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        flagsBuilder.flags = setUnmodifiableSet;
        map.put(priority3, flagsBuilder.build());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every Priority constant needs an entry. Adding a Priority value without a config here
        // makes get() throw IllegalStateException.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new SchedulerConfig(clock, map);
    }

    @Override
    public final List getKeyframes() {
        return (List) this.wrapped;
    }

    @Override
    public final boolean isStatic() {
        // True only when there is exactly one keyframe and that keyframe is static.
        return ((List) this.wrapped).size() == 1 && ((Keyframe) ((List) this.wrapped).get(0)).isStatic();
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        TelemetryData telemetryData = (TelemetryData) this.wrapped;
        ConnectionClient client = (ConnectionClient) obj;
        ResultListener resultListener = (ResultListener) obj2;
        RemoteProxy remoteProxy = (ClientTelemetryBinder) client.getService();
        Parcel parcelNewRequestParcel = remoteProxy.newRequestParcel();
        ParcelUtils3.writeParcelable(parcelNewRequestParcel, telemetryData);
        try {
            // Code 1 with flag 1, which is IBinder.FLAG_ONEWAY, makes a one-way call, so there is
            // no reply parcel.
            remoteProxy.remote.transact(1, parcelNewRequestParcel, null, 1);
        } finally {
            // Recycled in finally, so the parcel is released even if transact throws.
            parcelNewRequestParcel.recycle();
        }
        // Reached only when transact did not throw, and the result is always null.
        resultListener.setResult(null);
    }
