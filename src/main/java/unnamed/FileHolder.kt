package unnamed

import java.io.File

/**
 * Binds lq7 to File; declares no members of its own.
 */
class FileHolder : lq7<File>()
