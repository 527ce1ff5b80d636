/*
 * Helpers for reading text from an EditText, inserting text into it and placing its cursor.
 * Insertion honours a length cap by cutting the inserted string and then moves the cursor past
 * what was added. The other helpers put the cursor at the end of the text.
 */
package app.ext

import android.widget.EditText

/**
 * 获取去除所有前后空格，空自符，换行符等字符的文本。
 */
fun EditText.getTrimText(): String{
    return this.text?.toString()?.trim() ?: ""
}

fun EditText.insertText(insertText: String?, maxLength:Int = Int.MAX_VALUE) {
    insertText?.run {
        if (isEmpty()) return
        val start = selectionStart
        val min = text?.length ?: 0
        // This is how far the text would exceed the cap if the whole string went in. For example,
        // 8 existing chars plus 5 inserted with a cap of 10 gives 3.
        val distance = min + length - maxLength
        when {
            distance <= 0 -> {
                setText(text?.insert(start, insertText))
                val selectionStart = start + length
                if (selectionStart <= (text?.length ?: 0)) setSelection(selectionStart)
            }
            // For a partial fit, only the first length minus distance chars are kept, so 5 minus 3
            // keeps 2. If the existing text already exceeds the cap, nothing is inserted.
            distance <= length -> {
                val start1 = 0
                val end = length - distance
                val truncated = subSequence(start1, end)
                setText(text?.insert(start, truncated))
                val selectionStart = start + truncated.length
                if (selectionStart <= (text?.length ?: 0)) setSelection(selectionStart)
            }
            else -> {
            }
        }
    }
}

fun EditText.requestFocusInLast() {
    requestFocus()
    setSelection(text?.length ?: 0)
}

fun EditText.setTextSelection(text: String?) {
    setText(text)
    text?.run { setSelection(this@setTextSelection.text?.length ?: 0) }
}
