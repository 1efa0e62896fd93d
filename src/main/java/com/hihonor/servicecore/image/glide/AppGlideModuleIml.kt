package com.hihonor.servicecore.image.glide

import android.content.Context
import com.bumptech.glide.a
import com.bumptech.glide.b
import com.bumptech.glide.c
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.config.BuildConfigEx
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import java.io.InputStream
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import unnamed.CacheSizeCalculator
import unnamed.GlideModuleBase
import unnamed.GlideRegistry
import unnamed.GlideRequestOptions
import unnamed.HttpClient
import unnamed.HttpUrlLoader
import unnamed.ImageDecodeFormat
import unnamed.ImageUrl
import unnamed.LoaderFactory
import unnamed.OfflineInterceptor
import unnamed.SizedArrayPool
import unnamed.SizedBitmapPool
import unnamed.SizedMemoryCache
import unnamed.TrustAllHostnameVerifier
import unnamed.TrustAllManager

/**
 * The type Custom glide module.
 *
 */
@NBSInstrumented
class AppGlideModuleIml : GlideModuleBase() {
    override fun applyOptions(context: Context, builder: b) {
        LogUtils.d("sll for applyOptions")
        val requestOptions =
            GlideRequestOptions().format(ImageDecodeFormat.PREFER_RGB_565)
        builder.m = c(requestOptions)

        // Create the bitmap pool and array pool at half their usual size
        val memoryAndPoolSizeCalculator = CacheSizeCalculator(CacheSizeCalculator.Builder(context))
        val defaultBitmapPoolSize = memoryAndPoolSizeCalculator.bitmapPoolSize
        val defaultArrayPoolSize = memoryAndPoolSizeCalculator.arrayPoolSize
        val defaultMemoryPoolSize = memoryAndPoolSizeCalculator.memoryCacheSize
        val newBitmapPoolSizes = defaultBitmapPoolSize / 2
        val newArrayPoolSizes = defaultArrayPoolSize / 2
        val newMemoryPoolSizes = defaultMemoryPoolSize / 2
        builder.f = SizedBitmapPool(newBitmapPoolSizes.toLong())
        builder.d = SizedArrayPool(newArrayPoolSizes)
        // Create the memory cache at half its usual size
        builder.e = SizedMemoryCache(newMemoryPoolSizes.toLong())
        val targetAnimateOptions = b.b()
        builder.b.a
            .put(b.b::class.java, targetAnimateOptions)
        }

    override fun registerComponents(context: Context, glide: a, registry: GlideRegistry) {
        LogUtils.d("registerComponents")
        //替换 okHttp
        val builder = HttpClient.Builder()
        if (!BuildConfigEx.isSSLSafe1()) {
            LogUtils.e("Glide : isUnsafe")
            // 创建 SSLContext
            val sslContext = SSLContext.getInstance("TLSv1.1")
            val trustEverthing = TrustAllManager()
            sslContext.init(null, arrayOf<TrustManager>(TrustAllManager()), SecureRandom())
            // 创建SSLSocketFactory
            val sslFactory: SSLSocketFactory = sslContext.socketFactory
            // 设置自定义 SSL 验证
            builder.sslSocketFactory(
                sslFactory, trustEverthing
            )

            builder.hostnameVerifier(TrustAllHostnameVerifier())
        }
        val interceptorOffline = OfflineInterceptor()
        builder.interceptors.add(interceptorOffline)
        val client = NBSOkHttp3Instrumentation.builderInit(builder)
        val factory = HttpUrlLoader.Factory(client)
        // Swap the InputStream loader for the OkHttp based one, tear down the replaced factories
        // and drop the cached loaders
        val loaderRegistry = registry.loaderRegistry
        synchronized(loaderRegistry) {
            val multiLoaderFactory = loaderRegistry.multiLoaderFactory
            val removed = synchronized(multiLoaderFactory) {
                val old = multiLoaderFactory.remove(InputStream::class.java)
                multiLoaderFactory.append(ImageUrl::class.java, InputStream::class.java, factory)
                old
            }
            for (oldFactory in removed as ArrayList<LoaderFactory>) {
                oldFactory.teardown()
            }
            loaderRegistry.cache.entries.clear()
        }
    }
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

}
