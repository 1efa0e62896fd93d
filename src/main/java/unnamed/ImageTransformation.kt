package unnamed

/**
 * An extra effect applied to a loaded image (ImageLoader's effects array).
 */
interface ImageTransformation
