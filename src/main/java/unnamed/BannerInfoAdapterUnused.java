// Holds BannerInfoAdapter's two-argument accept role (a library-copy remote call, uncalled); moved verbatim, stays out of the build.
    @Override
    public final void accept(Object cacher, Object resultListener) throws RemoteException {
        // Here payload must be a BannerRequest, while the getters cast it to BannerInfoModel; a
        // payload of the other type throws ClassCastException.
        BannerRequest request = (BannerRequest) this.payload;
        ServiceContext serviceContext = (ServiceContext) cacher;
        ResultListener listener = (ResultListener) resultListener;

        ServiceStubImpl serviceStubImpl = (ServiceStubImpl) serviceContext.getStub();
        // The listener adapter is written before the request, so the receiving side must read them
        // in the same order.
        Parcel data = serviceStubImpl.newRequestParcel();
        Object value = new ResultListenerAdapter(listener);
        ParcelUtils3.writeObject(data, value);
        ParcelUtils3.writeObject(data, request);
        // Transaction code 6 selects the remote operation and must match the code the service
        // expects.
        serviceStubImpl.transact(6, data);
    }

