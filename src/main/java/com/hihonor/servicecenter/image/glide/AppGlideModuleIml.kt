/*
 * Configures Glide for the app. Manifest module parsing is turned off, and requests decode as
 * RGB_565 by default. The memory cache, bitmap pool and array pool get half of the sizes Glide's
 * calculator suggests. The GlideUrl to InputStream loader is replaced with one that uses an OkHttp
 * client carrying ImageRequestInterceptor.
 */
package com.hihonor.servicecenter.image.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoaderRegistry
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream
import okhttp3.OkHttpClient

import unnamed.ImageRequestInterceptor
import unnamed.OkHttpGlideUrlLoader

/**
 * Glide配置：默认RGB_565解码，缓存大小取计算值的一半，网络图片通过OkHttp加载
 */
class AppGlideModuleIml : AppGlideModule() {

    /**
     * Returning false stops Glide from scanning the manifest for GlideModule entries, so only this
     * module configures it.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel. It is only a
        // preference, so Glide may still decode to ARGB_8888.
        val requestOptions = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
        builder.setDefaultRequestOptions(requestOptions)
        val calculatorBuilder = MemorySizeCalculator.Builder(context)
        val calculator: MemorySizeCalculator = calculatorBuilder.build()
        // Integer division rounds down, so a computed cache of 20,000,001 bytes becomes
        // 10,000,000.
        var memoryCacheSize: Int = calculator.memoryCacheSize / 2
        var bitmapPoolSize: Int = calculator.bitmapPoolSize / 2
        var arrayPoolSize: Int = calculator.arrayPoolSizeInBytes / 2
        builder.setMemoryCache(LruResourceCache(memoryCacheSize.toLong()))
        builder.setBitmapPool(LruBitmapPool(bitmapPoolSize.toLong()))
        builder.setArrayPool(LruArrayPool(arrayPoolSize))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(ImageRequestInterceptor())
        val factory = OkHttpGlideUrlLoader.Factory(clientBuilder.build())
        // 替换已注册的加载器，并释放被替换的加载器工厂
        val loaderRegistry: ModelLoaderRegistry = registry.a
        // The registry lock is taken first, then the factory lock. Removal and append therefore
        // happen as one step while other threads look up loaders.
        synchronized(loaderRegistry) {
            val loaderFactory: MultiModelLoaderFactory = loaderRegistry.a
            val previousFactories = synchronized(loaderFactory) {
                // The factories previously registered for this model and data pair are returned.
                // They are torn down only after the inner lock is released and the new factory is
                // in place.
                val removed = loaderFactory.remove(GlideUrl::class.java, InputStream::class.java)
                loaderFactory.append(GlideUrl::class.java, InputStream::class.java, factory)
                removed
            }
            for (previous in previousFactories) {
                previous.teardown()
            }
            // This runs last, still under the registry lock, after the replacement and teardown.
            loaderRegistry.b.a.clear()
        }
    }
}
