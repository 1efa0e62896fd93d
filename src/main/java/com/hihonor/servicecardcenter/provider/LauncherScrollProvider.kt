/*
 * Exposes a ContentProvider whose only active entry is call. The "close" method finishes the
 * activity held by an injected ActivityHolder, while "preOpen" and any other method do nothing.
 * Every call returns an empty Bundle. The DI container comes from the application, which must
 * implement DIAware, and the data operations return fixed values.
 */
package com.hihonor.servicecardcenter.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

import unnamed.ActivityHolder
import unnamed.AppContext

class LauncherScrollProvider : ContentProvider(), DIAware {

    /**
     * Resolved on first use, so the cast runs only when an injected property is first read; it
     * throws ClassCastException if the application is not DIAware.
     */
    override val di: DI by lazy {
        (AppContext.getApplication() as DIAware).di
    }
    /**
     * Looked up through Kodein on first access; when it is null, "close" does nothing.
     */
    private val searchAnimaCallback: ActivityHolder? by instance()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return ""
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return uri
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun call(authority: String, method: String, arg: String?, extras: Bundle?): Bundle? {
        val bundle = Bundle()
        // The bundle is returned empty in every branch, so callers cannot tell whether anything
        // was finished.
        when (method) {
            "preOpen" -> {
            }
            "close" -> {
                searchAnimaCallback?.apply {
                    // The safe-call chain makes a missing holder or activity a no-op rather than
                    // an error.
                    activity?.finish()
                }
            }
        }
        return bundle
    }

}
