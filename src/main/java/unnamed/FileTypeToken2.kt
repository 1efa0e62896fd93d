package unnamed

import java.io.File

/**
 * File 类型引用
 */
class FileTypeToken2 : ObjectHolderBase<File>()
