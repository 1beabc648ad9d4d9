/*
 * A small builder for styled text. span { ... } creates a SpanBuilder and runs the block on it.
 * span appends text and then applies the styles from its Style block over exactly that appended
 * range. text appends without styling, and clickable appends text with a ClickableSpan that runs
 * the action set through onClick.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

/** Spannable text built piece by piece; it is itself the CharSequence. */
class SpanBuilder : SpannableStringBuilder() {

    class Style(private val builder: SpanBuilder, private val start: Int) {
        /**
         * Each style covers start to the builder's current end, so it must be applied inside the
         * span block before anything else is appended.
         */
        private fun set(what: Any) = builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        fun textSize(sp: Int) = set(AbsoluteSizeSpan(sp, true))
        fun textColor(color: Int) = set(ForegroundColorSpan(color))
        /**
         * Only the typeface's style flags, such as bold or italic, are applied, not its family.
         */
        fun typeface(typeface: Typeface) = set(StyleSpan(typeface.style))
    }

    fun span(text: CharSequence, style: Style.() -> Unit = {}) {
        val start = length
        append(text)
        Style(this, start).style()
    }

    fun build(): CharSequence = this
}

class ClickableScope {
    /**
     * Defaults to a no-op, so a clickable without onClick does nothing when tapped.
     */
    internal var action: () -> Unit = {}
    fun onClick(action: () -> Unit) {
        this.action = action
    }
}

fun span(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply(block)

fun SpanBuilder.text(text: CharSequence) = span(text)

fun SpanBuilder.clickable(text: CharSequence, block: ClickableScope.() -> Unit) {
    val scope = ClickableScope().apply(block)
    val start = length
    append(text)
    // EXCLUSIVE_EXCLUSIVE keeps text appended later out of this span.
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = scope.action()
    }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
