/*
 * Binds each bank card to one text row showing its bank name with the account's last four
 * characters in brackets.
 */
package com.hykj.xhly.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.BankCardInfoBean

/**
 * 提现时选择银行卡
 */
class SelectPayAccountAdapter : BaseQuickAdapter<BankCardInfoBean, BaseViewHolder>(R.layout.item_select_pay_account) {

    override fun convert(holder: BaseViewHolder, item: BankCardInfoBean) {
        // 银行名称(卡号后四位)
        holder.setText(R.id.tv_item, "${item.bank_name}(${item.account?.takeLast(4)})")
    }
}
