/*
 * Lists the share targets, each pairing a drawable, a label string and an extra number from 0 to
 * 2.
 */
package com.zennevel.android.bean

import com.zennevel.android.R

enum class SharePlatform(var iconRes: Int, var stringRes: Int, var extra: Int) {
    WE_CHART_FRIENDS(R.drawable.selector_icon_friend_we, R.string.wechat_friend, 0),
    WE_CHART_MOMENTS(R.drawable.selector_icon_wechat_moments, R.string.wechat_chart, 1),
    WE_CHART_WEWORK(R.drawable.selector_icon_wework, R.string.wechat_work, 2),
}
