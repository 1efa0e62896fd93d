/*
 * Serves the launcher through call() alone: a "close" request finishes the activity that the
 * injected search animation callback returns, and "preOpen" or any other method does nothing. The
 * data operations hold no data and return fixed values. Dependencies come lazily from the
 * application's DI container.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.hihonor.servicecardcenter.contract.search.ISearchAnimaCallback
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AppContext

/**
 * 类LauncherScrollProvider
 *
 * 描述： 供启动器调用
 *
 */
class LauncherScrollProvider : ContentProvider(), DIAware {
    /**
     * Resolved on first use by casting the application object to DIAware, so the application must
     * implement it.
     */
    override val di: DI by lazy { (AppContext.getApplication() as DIAware).di }
    private val searchAnimaCallback: ISearchAnimaCallback? by instance<ISearchAnimaCallback>()

    /**
     * Every method name, known or not, gets a new empty Bundle, so callers receive no result data.
     */
    override fun call(authority: String, method: String, arg: String?, extras: Bundle?): Bundle {
        val bundle = Bundle()
        when (method) {
            "preOpen" -> {}
            "close" -> searchAnimaCallback?.getActivity()?.finish()
        }
        return bundle
    }

    override fun onCreate(): Boolean = true

    override fun insert(uri: Uri, values: ContentValues?): Uri = uri

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String = ""

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? = null
}
