package com.hihonor.servicecore.utils

/**
 * Button listeners of the dialogs that [DialogUtils] shows.
 */
interface DialogListener {

    /** The single (positive) button of a confirm dialog. */
    interface ConfirmDialogClickListener {
        fun performClick()
    }

    /** performClick for the positive button, performCancel for the negative one. */
    interface YesNoDialogClickListener {
        fun performClick()

        fun performCancel()
    }
}
