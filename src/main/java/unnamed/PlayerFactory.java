/*
 * Declares a Player that accepts a MediaSource, with a Builder that collects the default
 * components and settings for building one. The Builder's constructor wires factories bound to the
 * given Context and sets fixed timing defaults. Each factory is an InstanceProvider, so components
 * are only created when a supplier is asked for one.
 */
package unnamed;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.util.Util;

import android.content.Context;
import android.os.Looper;
import com.google.android.exoplayer2.Player;

public interface PlayerFactory extends Player {
    void setMediaSource(MediaSource mediaSource);

    final class Builder {
        /**
         * All context-based suppliers capture this Context, so they create their components for
         * it.
         */
        public final Context context;
        public boolean useLazyPreparation;
        public boolean pauseAtEndOfMedia;
        public boolean hasLibraryFlag;

        public long seekBackIncrementMs;
        public long seekForwardIncrementMs;

        public InstanceProvider<RendererFactory> renderersFactorySupplier;
        public InstanceProvider<MediaSource.Factory> mediaSourceFactorySupplier;
        public InstanceProvider<TrackSelector> trackSelectorSupplier;
        public InstanceProvider<LoadControl> loadControlSupplier;
        public InstanceProvider<BandwidthMeter> bandwidthMeterSupplier;

        public AudioAttributesWrapper clock;
        public SeekParameters seekParameters;
        public LivePlaybackSpeedController liveConfiguration;
        public HandlerClock analyticsCollector;
        public int playbackMode;
        public Looper looper;
        public long detachSurfaceTimeoutMs;
        public long releaseTimeoutMs;

        public Builder(Context context) {
            // Each call creates a new RendererFactoryImpl; no instance is kept by the builder.
            InstanceProvider rendererFactoryProvider = () -> new RendererFactoryImpl(context);
            ClientProvider clientProvider = new ClientProvider(context);
            // Each call creates a new ViewLayoutManager for this Context.
            InstanceProvider trackSelectorProvider = () -> new ViewLayoutManager(context);
            L2GCalculator l2GCalculator = L2GCalculator.INSTANCE;
            RegionalMetricsProvider regionalMetricsProvider = new RegionalMetricsProvider(context);
            this.context = context;
            this.renderersFactorySupplier = rendererFactoryProvider;
            this.mediaSourceFactorySupplier = clientProvider;
            this.trackSelectorSupplier = trackSelectorProvider;
            // The load control supplier is a shared singleton rather than a per-builder object.
            this.loadControlSupplier = l2GCalculator;
            this.bandwidthMeterSupplier = regionalMetricsProvider;

            // Uses the current thread's Looper, or the main Looper when the current thread has
            // none, so the thread that creates the builder matters.
            this.looper = Util.getCurrentOrMainLooper();
            this.clock = AudioAttributesWrapper.DEFAULT;
            this.playbackMode = 1;
            this.pauseAtEndOfMedia = true;
            this.seekParameters = SeekParameters.DEFAULT;
            // Seek steps default to 5 seconds back and 15 seconds forward.
            this.seekBackIncrementMs = 5000L;
            this.seekForwardIncrementMs = 15000L;
            // Both bounds go through Util.durationMs before they reach
            // LivePlaybackSpeedController, along with 0.999f as its third argument.
            long minOffset = Util.durationMs(20L);
            long maxOffset = Util.durationMs(500L);
            this.liveConfiguration = new LivePlaybackSpeedController(minOffset, maxOffset, 0.999f);
            this.analyticsCollector = Clock.systemClock;
            // Defaults are 500 ms for detachSurfaceTimeoutMs and 2000 ms for releaseTimeoutMs.
            // hasLibraryFlag stays false because it is never set here.
            this.detachSurfaceTimeoutMs = 500L;
            this.releaseTimeoutMs = 2000L;
            this.useLazyPreparation = true;
        }
    }

    interface Listener {
        void onEvent();
    }
}
