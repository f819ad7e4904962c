// Stand-in for com.songsenior.verifyedittext, which no reachable registry serves: an EditText for
// a 4-character code that tells its listeners when the code is complete.
package com.songsenior.verifyedittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

class VerifyEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {
    val content: String get() = text.toString()

    init {
        filters = arrayOf(InputFilter.LengthFilter(4))
    }

    fun addInputCompleteListener(listener: InputCompleteListener) = addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (s.length == 4) listener.complete(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    fun clearContent() = setText("")

    interface InputCompleteListener {
        fun complete(s: String?)
    }
}
