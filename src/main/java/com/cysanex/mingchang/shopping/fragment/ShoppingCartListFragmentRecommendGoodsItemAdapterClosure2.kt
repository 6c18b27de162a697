package com.cysanex.mingchang.shopping.fragment

import com.cysanex.mingchang.home.adapter.RecommendGoodsItemAdapter

internal object ShoppingCartListFragmentRecommendGoodsItemAdapterClosure2: () -> RecommendGoodsItemAdapter {
    override fun invoke(): RecommendGoodsItemAdapter = RecommendGoodsItemAdapter()

}
