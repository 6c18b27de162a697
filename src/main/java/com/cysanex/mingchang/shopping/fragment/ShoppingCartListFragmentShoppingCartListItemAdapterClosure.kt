/*
 * Stateless singleton function object; each invoke call constructs and returns a new
 * ShoppingCartListItemAdapter instance.
 */
package com.cysanex.mingchang.shopping.fragment

import com.cysanex.mingchang.shopping.adapter.ShoppingCartListItemAdapter

internal object ShoppingCartListFragmentShoppingCartListItemAdapterClosure: () -> ShoppingCartListItemAdapter {
    override fun invoke(): ShoppingCartListItemAdapter = ShoppingCartListItemAdapter()
}
