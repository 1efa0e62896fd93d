// Uncalled library-copy member moved verbatim out of HosCallbackHandler.kt: a shape corner-path callback (names the missing obfuscated shape-path type g07; no caller); this file stays out of the build.
package unnamed

open class HosCallbackHandlerUnused {
    /**
     * 以cornerRadius和0调用shapePath，其余参数不使用
     */
    open fun setCornerRadius(
            cornerRadius: Float,
            center: Float,
            interpolation: Float,
            shapePath: g07
    ) {
        shapePath.e(cornerRadius, 0f)
    }
}
