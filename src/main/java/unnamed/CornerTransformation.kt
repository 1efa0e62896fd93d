package unnamed

/**
 * Rounded corners of a loaded image; CornerType says which corners ImageLoader rounds.
 */
class CornerTransformation {
    enum class CornerType { ALL, TOP }
}
