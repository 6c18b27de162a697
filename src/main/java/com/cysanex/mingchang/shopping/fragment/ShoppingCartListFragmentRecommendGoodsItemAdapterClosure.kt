/*
 * Singleton factory function that creates a new RecommendGoodsItemAdapter on every invocation,
 * holding no state.
 */
package com.cysanex.mingchang.shopping.fragment

import com.cysanex.mingchang.home.adapter.RecommendGoodsItemAdapter

internal object ShoppingCartListFragmentRecommendGoodsItemAdapterClosure: () -> RecommendGoodsItemAdapter {
    override fun invoke(): RecommendGoodsItemAdapter = RecommendGoodsItemAdapter()

}
