/*
 * Configures Glide for the app. It makes RGB_565 the default decode format, halves the bitmap
 * pool, array pool and memory cache, and loads images through OkHttp. registerComponents builds
 * the client with an offline interceptor and network instrumentation. It then replaces the
 * registry's InputStream loader factories with an HttpUrlLoader factory for ImageUrl models.
 * Manifest module parsing is turned off.
 */
package com.hihonor.servicecore.image.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.b
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.config.BuildConfigEx
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import java.io.InputStream
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import okhttp3.OkHttpClient
import unnamed.HttpUrlLoader
import unnamed.ImageUrl
import unnamed.OfflineInterceptor
import unnamed.TrustAllHostnameVerifier
import unnamed.TrustAllManager

/**
 * The type Custom glide module.
 *
 */
@NBSInstrumented
class AppGlideModuleIml : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        LogUtils.d("sll for applyOptions")
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, halving bitmap memory at the
        // cost of alpha and colour depth.
        val requestOptions =
            RequestOptions().format(DecodeFormat.PREFER_RGB_565)
        builder.setDefaultRequestOptions(requestOptions)

        // Create the bitmap pool and array pool at half their usual size
        val memoryAndPoolSizeCalculator = MemorySizeCalculator.Builder(context).build()
        val defaultBitmapPoolSize = memoryAndPoolSizeCalculator.bitmapPoolSize
        val defaultArrayPoolSize = memoryAndPoolSizeCalculator.arrayPoolSizeInBytes
        val defaultMemoryPoolSize = memoryAndPoolSizeCalculator.memoryCacheSize
        // Integer division rounds odd sizes down: a default of 8,388,609 bytes becomes 4,194,304.
        val newBitmapPoolSizes = defaultBitmapPoolSize / 2
        val newArrayPoolSizes = defaultArrayPoolSize / 2
        val newMemoryPoolSizes = defaultMemoryPoolSize / 2
        builder.setBitmapPool(LruBitmapPool(newBitmapPoolSizes.toLong()))
        builder.setArrayPool(LruArrayPool(newArrayPoolSizes))
        // Create the memory cache at half its usual size
        builder.setMemoryCache(LruResourceCache(newMemoryPoolSizes.toLong()))
        val targetAnimateOptions = b.b()
        builder.b.a
            .put(b.b::class.java, targetAnimateOptions)
        }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        LogUtils.d("registerComponents")
        //替换 okHttp
        val builder = OkHttpClient.Builder()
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
        // Added as an application interceptor, so it sees each request before OkHttp's own network
        // handling.
        val interceptorOffline = OfflineInterceptor()
        builder.interceptors().add(interceptorOffline)
        // The client is built only after every builder setting, since later changes to builder
        // would not reach Glide.
        val client = NBSOkHttp3Instrumentation.builderInit(builder)
        val factory = HttpUrlLoader.Factory(client)
        // Swap the InputStream loader for the OkHttp based one, tear down the replaced factories
        // and drop the cached loaders
        val loaderRegistry = registry.loaderRegistry
        // The loader registry is locked first, then the factory, so the swap and the cache clear
        // happen together for threads using the same locks.
        synchronized(loaderRegistry) {
            val multiLoaderFactory = loaderRegistry.multiLoaderFactory
            val removed = synchronized(multiLoaderFactory) {
                val old = multiLoaderFactory.remove(InputStream::class.java)
                multiLoaderFactory.append(ImageUrl::class.java, InputStream::class.java, factory)
                old
            }
            // The value returned by remove is cast to a list of factories, and each one is torn
            // down because it is no longer registered.
            for (oldFactory in removed as ArrayList<ModelLoaderFactory<*, *>>) {
                oldFactory.teardown()
            }
            // Clears cached loaders so loaders built from the removed factories are not handed out
            // again.
            loaderRegistry.cache.entries.clear()
        }
    }
    /**
     * Returning false stops Glide from scanning the manifest for GlideModule entries.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

}
