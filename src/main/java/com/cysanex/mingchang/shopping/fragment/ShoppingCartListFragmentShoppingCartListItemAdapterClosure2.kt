package com.cysanex.mingchang.shopping.fragment

import com.cysanex.mingchang.shopping.adapter.ShoppingCartListItemAdapter

internal object ShoppingCartListFragmentShoppingCartListItemAdapterClosure2: () -> ShoppingCartListItemAdapter {
    override fun invoke(): ShoppingCartListItemAdapter = ShoppingCartListItemAdapter()
}
