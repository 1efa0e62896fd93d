package unnamed;

/**
 * Creates parsers that produce {@link MediaPlaylistBase} instances.
 */
public interface ResponseFactory {
    /**
     * Creates a parser for the given multivariant playlist and media playlist.
     *
     * @param multivariantPlaylist The multivariant playlist.
     * @param mediaPlaylist        The media playlist.
     *
     * @return The created {@link UriDataLoadable.UriDataParser}.
     */
    UriDataLoadable. UriDataParser<MediaPlaylistBase> createRequest(
            MultivariantPlaylist multivariantPlaylist, MediaPlaylist mediaPlaylist);

    /**
     * Creates a parser when there is no multivariant or media playlist to pass in.
     */
    UriDataLoadable. UriDataParser<MediaPlaylistBase> createDefaultRequest();
}
