package unnamed

import java.io.File

/**
 * Nullable File type argument, so a missing file is held as null.
 */
internal class FileTypeHolder : ObjectHolderBase<File?>()
