/*
 * Singleton function object that returns a newly constructed order goods list adapter on every
 * call.
 */
package com.cysanex.mingchang.mine.activity

import com.cysanex.mingchang.mine.adapter.MyOrderGoodsListAdapter

internal object MyOrderDetailsActivityListAdapterClosure : () -> MyOrderGoodsListAdapter {
    override fun invoke(): MyOrderGoodsListAdapter {
        return MyOrderGoodsListAdapter()
    }
}
