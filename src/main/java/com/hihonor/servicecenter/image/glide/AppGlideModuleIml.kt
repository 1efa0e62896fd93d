package com.hihonor.servicecenter.image.glide

import android.content.Context

import java.io.InputStream

import unnamed.ImageRequestInterceptor
import unnamed.OkHttpGlideUrlLoader
import unnamed.c10
import unnamed.f50
import unnamed.i40
import unnamed.j40
import unnamed.o50
import unnamed.p10
import unnamed.q50
import unnamed.s90
import unnamed.u40
import unnamed.ve5
import unnamed.w00
import unnamed.w40
import unnamed.x00
import unnamed.y00
import unnamed.z80

/**
 * Glide配置：默认RGB_565解码，缓存大小取计算值的一半，网络图片通过OkHttp加载
 */
class AppGlideModuleIml : z80() {

    override fun c(): Boolean {
        return false
    }

    override fun a(context: Context, builder: x00) {
        // Every request starts from these options, which prefer RGB_565 decoding.
        val requestOptions = s90().o(p10.PREFER_RGB_565)
        builder.m = y00(builder, requestOptions)
        val calculatorBuilder = w40.a(context)
        val calculator: w40 = w40(calculatorBuilder)
        // Integer halving rounds down, so 9 becomes 4.
        var memoryCacheSize: Int = calculator.b / 2
        var bitmapPoolSize: Int = calculator.a / 2
        var arrayPoolSize: Int = calculator.d / 2
        builder.f = u40(memoryCacheSize.toLong())
        builder.d = j40(bitmapPoolSize.toLong())
        builder.e = i40(arrayPoolSize)
    }

    override fun b(context: Context, glide: w00, registry: c10) {
        val clientBuilder = ve5.a()
        // The interceptor is added before the client is built, so every image fetched through this
        // factory passes through it.
        clientBuilder.d.add(ImageRequestInterceptor())
        val factory = OkHttpGlideUrlLoader.Factory(ve5(clientBuilder))
        // 替换已注册的加载器，并释放被替换的加载器工厂
        val loaderRegistry: o50 = registry.a
        // Both locks are held during the swap so no lookup sees it half done. The replaced
        // factories are released outside the inner lock.
        synchronized(loaderRegistry) {
            val loaderFactory: q50 = loaderRegistry.a
            val previousFactories = synchronized(loaderFactory) {
                val removed = loaderFactory.f(f50::class.java, InputStream::class.java)
                loaderFactory.a(f50::class.java, InputStream::class.java, factory)
                removed
            }
            for (previous in previousFactories) {
                previous.c()
            }
            loaderRegistry.b.a.clear()
        }
    }
}
