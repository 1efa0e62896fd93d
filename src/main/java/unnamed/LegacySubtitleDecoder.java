package unnamed;

/**
 * Deprecated marker interface with no members of its own.
 */
@Deprecated
public interface LegacySubtitleDecoder extends LegacyGlideModule, GlideModule {

}
