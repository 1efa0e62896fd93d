// Holds the CameraX internals that CameraXHelper had inlined (ProcessCameraProvider.getInstance, ImageAnalysis.Builder/setAnalyzer, CameraControl.enableTorch), moved verbatim; CameraXHelper now calls the library; stays out of the build.
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

final class CameraXHelperUnused {
    void inlined1() {
        androidx.camera.lifecycle.b provider = androidx.camera.lifecycle.b.c;
        Object lock = CameraXState.lock;
        FutureResult future;
        // Checking and creating the shared instance under one lock keeps two callers from both
        // initialising it.
        synchronized (CameraXState.lock) {
            // Recorded before the future is inspected, so a failed instance that is shut down
            // below is not configured again.
            int configured = CameraXState.configProvider != null ? 1 : 0;
            future = CameraXState.getInstanceFuture();
            // Only a completed future is read, so get() never blocks while the lock is held.
            if (future.isDone()) {
                try {
                    future.get();
                } catch (InterruptedException e) {
                    throw new RuntimeException("Unexpected thread interrupt. Should not be possible since future is already complete.",
                            e);
                } catch (ExecutionException e) {
                    // A failed instance is discarded so that a new one is created below.
                    CameraXState.shutdownLocked();
                    future = null;
                }
            }
            if (future == null) {
                // The config provider is looked up only on first use. Later re-initialisations
                // reuse the stored one.
                if (configured == 0) {
                    CameraXConfiguration.Provider configProvider = CameraXState.findConfigProvider(context);
                    if (configProvider == null) {
                        throw new IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.");
                    }
                    // Configuring twice without a shutdown in between is rejected.
                    StatePreconditions.checkState(CameraXState.configProvider == null ? true : defaultValue,
                            "CameraX has already been configured. To use a different configuration, shutdown() must be called.");
                    CameraXState.configProvider = configProvider;
                    CameraXConfiguration cameraXConfig = configProvider.getCameraXConfig();
                    ConfigOption levelOption = CameraXConfiguration.minLoggingLevelOption;
                    Objects.requireNonNull(cameraXConfig);
                    // The minimum log level is optional. When absent, the current level stays
                    // unchanged.
                    Integer level = ((OptionBundle) cameraXConfig.getConfig()).retrieveOptionOrDefault(levelOption, null);
                    if (level != null) {
                        CameraLog.minLogLevel = level;
                    }
                }
                CameraXState.initialize(context);
                future = CameraXState.getInstanceFuture();
            }
        }
        FutureResult transformed;
        // With a direct executor, the mapping runs on whichever thread completes the instance
        // future.
        FutureResult chained = transformed = FutureUtils.transform(future, ProviderMapper.INSTANCE, DirectExecutors.get());
        this.camera = (CameraProviderFuture) transformed;
        CameraBindTask bindTask = new CameraBindTask(currentTimeMillis, previewView, this, lifecycleOwner);
        // The bind task touches views, so it runs on the main thread after the provider resolves.
        Executor executor = ActivityLauncher.getMainExecutor(context);
        ((ChainedFuture) chained).addListener(bindTask, executor);
    }

    void inlined2() {
        MutableOptions options;
        RenderNode.Builder builder = new RenderNode.Builder(options = MutableOptions.create());
        options.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, rotation);
        ConfigOption aspectRatioOption = ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO;
        options.insertOption(aspectRatioOption, aspectRatio);
        options.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);
        Object resolution = null;
        Object aspect = null;
        // retrieveOption throws IllegalArgumentException when the option is unset; that case is
        // treated as null.
        try {
            aspect = options.retrieveOption(aspectRatioOption);
        } catch (IllegalArgumentException e) {
            // Option not set.
        }
        // Target aspect ratio and target resolution are mutually exclusive, and setting both
        // throws.
        if (aspect != null) {
            OptionBundle builderOptions = builder.options;
            ConfigOption resolutionOption = ImageOutputConfig.OPTION_TARGET_RESOLUTION;
            Objects.requireNonNull(builderOptions);
            try {
                resolution = builderOptions.retrieveOption(resolutionOption);
            } catch (IllegalArgumentException e) {
                // Option not set.
            }
            if (resolution != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
        }
        RenderNode analysis = new RenderNode(builder.buildConfig());
        // Analyzer callbacks are delivered on the main executor of the global context.
        Executor executor = ActivityLauncher.getMainExecutor(AppContext.INSTANCE.getGlobalContext());
        MultiImageAnalyzer multiImageAnalyzer = this.analyzer;
        // slot.lock is taken inside analysisLock. Keep this nesting order wherever both locks are
        // held.
        synchronized (analysis.analysisLock) {
            AnalyzerSlot slot = analysis.analyzerSlot;
            AnalyzerBridge bridge = new AnalyzerBridge(analysis, multiImageAnalyzer);
            synchronized (slot.lock) {
                slot.listener = bridge;
                slot.executor = executor;
            }
            // Only the first subscription sets state 1 and notifies. Replacing an existing
            // analyzer does not notify again.
            if (analysis.subscribedAnalyzer == null) {
                analysis.state = 1;
                analysis.notifyActive();
            }
            analysis.subscribedAnalyzer = multiImageAnalyzer;
        }
        this.imageAnalysis = analysis;
    }

    void inlined3() {
        ServiceInfoSource info = this.cameraInfo;
        CameraInfoWrapper primary;
        int available;
        if (info != null && (primary = info.getPrimary()) != null && primary.hasFlashUnit()) {
            available = 1;
        } else {
            available = 0;
        }
        if (available != 0) {
            ServiceInfoSource source = this.cameraInfo;
            if (source != null) {
                ExceptionHolder secondary = source.getSecondary();
                if (secondary != null) {
                    CameraControlState control = (CameraControlState) secondary;
                    int active;
                    synchronized (control.lock) {
                        active = control.activeCount > 0 ? 1 : 0;
                    }
                    if (active == 0) {
                        new ExceptionHolder.CustomException("Camera is not active.");
                    } else {
                        TorchController torchController = control.torchControl;
                        FutureResult result;
                        if (!torchController.hasFlashUnit) {
                            CameraLog.warn("TorchControl", "Unable to enableTorch due to there is no flash unit.", null);
                            IllegalStateException illegalStateException = new IllegalStateException("No flash unit");
                            result = new ImmediateResult.Failure<>(illegalStateException);
                        } else {
                            // The new torch state is posted before the enable request is
                            // registered.
                            torchController.postState(torchController.torchState, isOpen ? 1 : 0);
                            result = CallbackToFutureAdapter.getFuture(new TorchEnableResolver(torchController, isOpen));
                        }
                        FutureUtils.nonCancellationPropagating(result);
                    }
                }
            }
        }
    }

}
