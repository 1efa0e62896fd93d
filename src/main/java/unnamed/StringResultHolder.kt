package unnamed

/**
 * Adds no members; fixes lq7's type argument to a nullable String.
 */
class StringResultHolder : lq7<String?>() {
}
