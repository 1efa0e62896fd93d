// Holds BaseInfoWrapper's RemoteCallTask role (a library-copy install call, uncalled); moved verbatim, stays out of the build.
    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // The first field is not used by this call.
        ApiFeatureRequest request = (ApiFeatureRequest) this.second;
        BaseClient client = (InstallApiClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        StatusCallbackStub callback = new StatusCallbackStub(taskSource);
        BaseProxy proxy = (InstallServiceProxy) client.getService();
        Parcel parcel = proxy.obtainParcel();
        // The parcel is positional (callback, request, then a null interface slot), so reordering
        // these writes changes what the service receives.
        ParcelHelper.writeStrongInterface(parcel, callback);
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, null);
        // Sent one-way with code 2; no reply is read here, so the outcome can only arrive through
        // the callback's task source.
        proxy.transactOneway(2, parcel);
    }

