package unnamed

import android.content.ContentResolver

/**
 * Exists only to carry ContentResolver as its generic supertype argument.
 */
class ContentResolverTypeToken : TypeReference<ContentResolver>() {}
