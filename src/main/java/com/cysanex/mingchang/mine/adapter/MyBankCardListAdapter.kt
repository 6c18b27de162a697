/*
 * Shows each BankCardInfoBean's bank_type and account as plain text, with a null field rendered as
 * "null" by the string template.
 */
package com.cysanex.mingchang.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.BankCardInfoBean

class MyBankCardListAdapter : BaseQuickAdapter<BankCardInfoBean, BaseViewHolder>(R.layout.item_my_bank_card_list) {

    /**
     * Declares no methods, and this adapter never calls clickListener.
     */
    interface ClickListener {

    }

    var clickListener: ClickListener? = null

    override fun convert(holder: BaseViewHolder, item: BankCardInfoBean) {

        holder.setText(R.id.tv_card_type, "${item.bank_type}")
        holder.setText(R.id.tv_card_num, "${item.account}")

    }

}
