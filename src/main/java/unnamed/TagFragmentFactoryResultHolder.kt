package unnamed

/**
 * Adds no members; fixes lq7's type argument to a nullable TagFragmentFactory.
 */
class TagFragmentFactoryResultHolder : lq7<TagFragmentFactory?>() {
}
