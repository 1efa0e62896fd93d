/*
 * Applies a fixed set of registrations to an xt0.b builder. It first calls d(jg4.a_4, false). It
 * then adds a long sequence of entries through c, each one produced by invoking a helper built
 * from the same context type token. Six entries are tagged groups set up through j and a instead
 * of c: "cache", "files", "obb", "packageCodePath", "packageName" and "packageResourcePath". The
 * last three c entries depend on the running Android SDK level, so the registered set differs
 * between devices.
 */
package unnamed

import android.app.Application
import android.os.Build
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * The module itself is passed onward only through sh4(this), the first entry added, so any use of
 * application below goes through that helper.
 */
class AppComponentsModule(
    val application: Application,
) : (xt0.b) -> Unit {

    override fun invoke(builder: xt0.b) {
        // This runs before every c call, so whatever it sets on the builder is already in place
        // when the entries below are added.
        builder.d(jg4.a_4, false)
        // The token is built once from the superType of a new og4 and reused by every helper
        // below. The cast to TypeToken<Any> is unchecked, so the token's real generic type is
        // whatever og4 declares.
        val contextType = typeToken(og4().superType) as TypeToken<Any>
        builder.c(sh4(this).invoke())
        builder.c(zi4(contextType).invoke())
        builder.c(gk4(contextType).invoke())
        builder.c(nl4(contextType).invoke())
        builder.c(um4(contextType).invoke())
        builder.c(mn4(contextType).invoke())
        builder.c(pn4(contextType).invoke())
        builder.c(sn4(contextType).invoke())
        builder.c(vn4(contextType).invoke())
        builder.c(ch4(contextType).invoke())

        // 按标签绑定的目录与包信息
        val cacheBindType = typeToken(pg4().superType) as TypeToken<Any>
        // j receives the bind type, the tag "cache" and a null third argument, and returns the
        // binder that a is then called on. The mm5 passed to a combines the shared context type,
        // the separate created type from qg4 and the fixed dh4.a. The five groups that follow
        // repeat this shape, each with its own tag, token pair and fixed value.
        val cacheBinder = builder.j(cacheBindType, "cache", null)
        val cacheCreatedType = typeToken(qg4().superType) as TypeToken<Any>
        cacheBinder.a(mm5(contextType, cacheCreatedType, dh4.a))

        val filesBindType = typeToken(rg4().superType) as TypeToken<Any>
        val filesBinder = builder.j(filesBindType, "files", null)
        val filesCreatedType = typeToken(sg4().superType) as TypeToken<Any>
        filesBinder.a(mm5(contextType, filesCreatedType, eh4.a))

        val obbBindType = typeToken(tg4().superType) as TypeToken<Any>
        val obbBinder = builder.j(obbBindType, "obb", null)
        val obbCreatedType = typeToken(ug4().superType) as TypeToken<Any>
        obbBinder.a(mm5(contextType, obbCreatedType, fh4.a))

        val codePathBindType = typeToken(vg4().superType) as TypeToken<Any>
        val codePathBinder = builder.j(codePathBindType, "packageCodePath", null)
        val codePathCreatedType = typeToken(wg4().superType) as TypeToken<Any>
        codePathBinder.a(mm5(contextType, codePathCreatedType, gh4.a))

        val packageNameBindType = typeToken(kg4().superType) as TypeToken<Any>
        val packageNameBinder = builder.j(packageNameBindType, "packageName", null)
        val packageNameCreatedType = typeToken(lg4().superType) as TypeToken<Any>
        packageNameBinder.a(mm5(contextType, packageNameCreatedType, hh4.a))

        val resourcePathBindType = typeToken(mg4().superType) as TypeToken<Any>
        val resourcePathBinder = builder.j(resourcePathBindType, "packageResourcePath", null)
        val resourcePathCreatedType = typeToken(ng4().superType) as TypeToken<Any>
        resourcePathBinder.a(mm5(contextType, resourcePathCreatedType, ih4.a))

        builder.c(lh4(contextType).invoke())
        builder.c(oh4(contextType).invoke())
        builder.c(rh4(contextType).invoke())
        builder.c(xh4(contextType).invoke())
        builder.c(ai4(contextType).invoke())
        builder.c(di4(contextType).invoke())
        builder.c(gi4(contextType).invoke())
        builder.c(ji4(contextType).invoke())
        builder.c(mi4(contextType).invoke())
        builder.c(pi4(contextType).invoke())
        builder.c(si4(contextType).invoke())
        builder.c(vi4(contextType).invoke())
        builder.c(yi4(contextType).invoke())
        builder.c(ej4(contextType).invoke())
        builder.c(hj4(contextType).invoke())
        builder.c(kj4(contextType).invoke())
        builder.c(nj4(contextType).invoke())
        builder.c(qj4(contextType).invoke())
        builder.c(tj4(contextType).invoke())
        builder.c(wj4(contextType).invoke())
        builder.c(zj4(contextType).invoke())
        builder.c(ck4(contextType).invoke())
        builder.c(fk4(contextType).invoke())
        builder.c(lk4(contextType).invoke())
        builder.c(ok4(contextType).invoke())
        builder.c(rk4(contextType).invoke())
        builder.c(uk4(contextType).invoke())
        builder.c(xk4(contextType).invoke())
        builder.c(al4(contextType).invoke())
        // SDK_INT is read once and reused by both version checks at the end of the method.
        val sdkInt = Build.VERSION.SDK_INT
        builder.c(dl4(contextType).invoke())
        builder.c(gl4(contextType).invoke())
        builder.c(jl4(contextType).invoke())
        builder.c(ml4(contextType).invoke())
        builder.c(sl4(contextType).invoke())
        builder.c(vl4(contextType).invoke())
        builder.c(yl4(contextType).invoke())
        builder.c(bm4(contextType).invoke())
        builder.c(em4(contextType).invoke())
        builder.c(hm4(contextType).invoke())
        builder.c(km4(contextType).invoke())
        builder.c(nm4(contextType).invoke())
        builder.c(qm4(contextType).invoke())
        builder.c(tm4(contextType).invoke())
        builder.c(zm4(contextType).invoke())
        builder.c(cn4(contextType).invoke())
        // For example, on SDK level 24 fn4 and in4 are added but ln4 is not. On 25 or higher all
        // three are added, and below 24 none of them are.
        if (sdkInt >= 24) {
            builder.c(fn4(contextType).invoke())
            builder.c(in4(contextType).invoke())
        }
        if (sdkInt >= 25) {
            builder.c(ln4(contextType).invoke())
        }
    }
}
