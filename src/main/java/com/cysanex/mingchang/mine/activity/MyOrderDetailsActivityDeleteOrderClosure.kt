/*
 * Confirm-dialog listener that, on OK, asks the activity's presenter to delete the order by id;
 * cancel does nothing.
 */
package com.cysanex.mingchang.mine.activity

import com.cysanex.mingchang.dialog.CommonSureDialog

class MyOrderDetailsActivityDeleteOrderClosure internal constructor(private val id: String?, private val activity:MyOrderDetailsActivity) : CommonSureDialog.OnDialogListener{
    override fun onClickOk() {
        val map = HashMap<String, String>()
        // A null id is sent as the text "null".
        map["id"] = id.toString()
        activity.mPresenter.deleteOrder(map)
    }

    override fun onClickCancel() {

    }
}
