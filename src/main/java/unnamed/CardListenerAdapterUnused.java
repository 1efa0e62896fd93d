// Holds CardListenerAdapter's library-copy roles (`implements EventDispatcher.ContextOwner, com.hihonor.adsdk.base.d.c` with hnadsa and invoke; import com.hihonor.adsdk.base.dp.entity.AdTrack), uncalled; moved verbatim, stays out of the build.
   @Override
   public final void hnadsa(Object obj) {
      com.hihonor.adsdk.base.r.f.a.a((com.hihonor.adsdk.base.r.f.a) this.owner, (AdTrack) obj);
   }

   @Override
   public final void invoke(Object obj) {
      MediaInfo mediaInfo = (MediaInfo) this.owner;
      ((MediaPlayerEvents.Listener) obj).onMediaMetadataChanged(mediaInfo);
   }

