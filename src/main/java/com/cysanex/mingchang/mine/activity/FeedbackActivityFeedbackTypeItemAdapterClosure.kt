/*
 * Provides a singleton zero-argument function whose invoke builds a new FeedbackTypeItemAdapter on
 * every call, so it fits wherever a () -> FeedbackTypeItemAdapter is expected.
 */
package com.cysanex.mingchang.mine.activity

import com.cysanex.mingchang.mine.adapter.FeedbackTypeItemAdapter

import kotlin.jvm.internal.Lambda

internal object FeedbackActivityFeedbackTypeItemAdapterClosure :
    Lambda<FeedbackTypeItemAdapter>(0), Function0<FeedbackTypeItemAdapter> {
    override fun invoke(): FeedbackTypeItemAdapter = FeedbackTypeItemAdapter()
}
