// Uncalled library-copy members moved verbatim out of RedDotEventHelper.kt: kotlin-reflect package-fragment helpers (they name missing obfuscated reflect types ja5/zc2/la5/qk5; only other reflect copies call them) and the field byteBuffer (missing ByteArrayHolder; only the excluded AppComponent2 reads it); this file stays out of the build.
package unnamed

object RedDotEventHelperUnused {
    @JvmField
    val byteBuffer = ByteArrayHolder(null as ByteArray?)

    @JvmStatic
    fun collectPackageFragments(provider: ja5, fqName: zc2, packageFragments: MutableCollection<Any>) {
        // la5 providers fill the collection themselves; other providers return a list that is
        // appended.
        if (provider is la5) {
            provider.a(fqName, packageFragments)
        } else {
            packageFragments.addAll(provider.b(fqName))
        }
    }

    @JvmStatic
    fun contentSourcePackage(provider: ja5, fqName: zc2): Boolean {
        // For providers other than la5, the result is true when no fragments are found.
        if (provider is la5) return provider.c(fqName)
        return getPackageFragments(provider, fqName).isEmpty()
    }

    @JvmStatic
    fun hasNoGetter(descriptor: qk5): Boolean = descriptor.getter == null

    // 获取包片段
    @JvmStatic
    fun getPackageFragments(provider: ja5, fqName: zc2): List<Any> {
        val result = ArrayList<Any>()
        collectPackageFragments(provider, fqName, result)
        return result
    }
}
