/*
 * Builds URL query strings in place on a StringBuilder. The separator is '&' once any '?' exists
 * and '?' otherwise. Matching is by literal "?key=" and "&key=" substrings, so a key that has an
 * empty value is removed and appended again with the new value. A key that is already present with
 * a value stays unchanged.
 */
package app.ext

/**
 * 添加URL参数 [key1=value1]
 */
fun StringBuilder.appendUrlParam(key: String, value: String?): StringBuilder {
    var start = "?"
    if (contains(start)) { // 已经带参数了
        start = "&"
    }

    // 已存在且是空的
    val emptyParam = isEmptyParam(key)
    // For "a.com?x=" with x=1, the "?x=" is removed, no '?' remains, and the result is
    // "a.com?x=1".
    if (emptyParam) {
        removeEmptyUrlParam(key)
        start = if (contains("?")) "&" else "?"
    }
    // When the key already has a non-empty value, the new value is ignored.
    if (emptyParam || !containsUrlParam(key)) { // 上一参数为空 || 不存在
        append("$start$key=${value ?: ""}")
    }
    return this
}

/**
 * 添加URL参数标签 ['?' or '&']
 */
fun StringBuilder.appendUrlTag(paramLine: String? = null): StringBuilder {
    append(if (contains("?")) "&" else "?")
    if (paramLine != null) append(paramLine)
    return this
}

/**
 * 是否含有参数 [key=]
 */
fun StringBuilder.containsUrlParam(key: String): Boolean {
    return contains("?$key=") || contains("&$key=")
}

/**
 * 是否空参数 [key=]
 */
fun StringBuilder.isEmptyParam(key: String): Boolean {
    return contains("&$key=&") || contains("?$key=&") || endsWith("&$key=") || endsWith("&$key=&") || endsWith("?$key=") || endsWith("?$key=&")
}

/**
 * 去除空参数 [key=]
 */
fun StringBuilder.removeEmptyUrlParam(key: String): StringBuilder {

    // 首参数
    "?$key=".let {
        indexOf(it).let { i ->
            if (i > -1) {
                // Only the first match of each form is removed, and only the key with its '='; a
                // following '&' stays.
                replace(i, i + it.length, "")
            }
        }
    }

    // 其他参数
    "&$key=".let {
        indexOf(it).let { i ->
            if (i > -1) {
                replace(i, i + it.length, "")
            }
        }
    }
    return this
}
