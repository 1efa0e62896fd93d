/*
 * Declares a tracker that starts from an initial playlist URI and then serves a multivariant
 * playlist and per-URL media playlist snapshots. It reports errors and changes to listeners that
 * are added and removed. Callers can surface refresh failures as IOException, request refreshes,
 * and exclude a media playlist for a time. Stuck and reset playlists each get their own
 * IOException subtype.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import android.net.Uri;

import java.io.IOException;

public interface PlaylistTracker {

  final class PlaylistStuckException extends IOException {}

  final class PlaylistResetException extends IOException {}

  interface PlaylistRequest {
  }

  interface PlaylistEventListener {

    boolean onPlaylistError(
            Uri url, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo, boolean forceRetry);

    void onPlaylistChanged();
  }

  void start(Uri initialPlaylistUri, MediaSourceEventListener.EventDispatcher eventDispatcher, PlaylistRequest playlistRequest);

  void stop();

  void addListener(PlaylistEventListener listener);

  void removeListener(PlaylistEventListener listener);

  MultivariantPlaylist getMasterPlaylist();

  MediaPlaylist getPlaylistSnapshot(Uri url, boolean isForPlayback);

  long getInitialStartTimeUs();

  boolean isSnapshotValid(Uri url);

  void maybeThrowPrimaryPlaylistRefreshError() throws IOException;

  void maybeThrowPlaylistRefreshError(Uri url) throws IOException;

  void refreshPlaylist(Uri url);

  boolean isLive();

  boolean excludeMediaPlaylist(Uri playlistUrl, long exclusionDurationMs);
}
