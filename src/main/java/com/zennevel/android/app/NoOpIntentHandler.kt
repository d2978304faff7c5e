/*
 * Function object for intents whose invocation ignores the intent and does nothing.
 */
package com.zennevel.android.app

import android.content.Intent

/** 无操作的 Intent 处理器 */
object NoOpIntentHandler : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
