package com.cysanex.mingchang.shopping.fragment

import com.cysanex.mingchang.dialog.InputGoodsNumDialog
import com.cysanex.mingchang.shopping.entity.CartGoodsDataBean

/**
 * Applies the quantity entered in the dialog to the given cart item.
 */
class ShoppingCartListFragmentInitDataOnChangeNumClosure internal constructor(
    private val fragment: ShoppingCartListFragment,
    private val item: CartGoodsDataBean,
    private val position: Int
) : InputGoodsNumDialog.OnDialogListener {

    /**
     * Passes the item, its list position, the fixed argument 3 and the entered quantity to
     * addCart. Cancel leaves the cart unchanged.
     */
    override fun onClickOk(num: Int) {
        this.fragment.addCart(item, position, 3, num)
    }

    override fun onClickCancel() {
    }
}
