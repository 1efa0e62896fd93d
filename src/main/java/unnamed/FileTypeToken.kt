package unnamed

import java.io.File

/**
 * The subclass fixes TypeReference's type argument to File.
 */
class FileTypeToken : TypeReference<File>()
