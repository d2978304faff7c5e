@file:JvmName("SubstringCounter")

package app.helper

/**
 * 统计一个子串在字符串中出现的次数
 * @receiver 给定的字符串
 * @param specialStr 子串
 * @return 子串，在字符串中出现的次数
 */
fun String.countOccurrences(specialStr: String): Int {
    // 空子串会导致死循环
    if (specialStr.isEmpty()) return 0
    var count = 0
    var index = this.indexOf(specialStr)

    // The search resumes after each match, so overlaps are not counted. For example, "aaaa" with
    // "aa" gives 2.
    while (index != -1) {
        count++
        index = this.indexOf(specialStr, index + specialStr.length)
    }

    return count
}
