/*
 * Builds styled text through a small DSL. buildSpannable runs the block on a fresh Builder and
 * returns its text. addText appends plain text, while addSpan appends text and then applies the
 * SpanStyle its block fills over exactly that range. Size, colour and click are each optional, and
 * any left unset adds no span.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * 富文本构建：依次追加普通文字与带样式（颜色、字号、点击）的文字。
 */
object SpanHelper {

    fun buildSpannable(block: Builder.() -> Unit): SpannableStringBuilder = Builder().apply(block).text

    class Builder {
        val text = SpannableStringBuilder()

        fun addText(content: String) {
            text.append(content)
        }

        fun addSpan(content: String, style: SpanStyle.() -> Unit) {
            // start and end bracket only the new content. For example, with "Read " already
            // present and "terms" added, the spans cover 5 to 10.
            val start = text.length
            text.append(content)
            val span = SpanStyle().apply(style)
            val end = text.length
            // EXCLUSIVE_EXCLUSIVE, so text appended afterwards does not take on this style.
            span.size?.let { text.setSpan(AbsoluteSizeSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // A clickable span draws its text in the link colour, so the chosen colour is applied
            // inside it; a span without a click gets a plain colour span.
            val click = span.click
            if (click != null) {
                // The TextView needs a LinkMovementMethod for this span to receive clicks.
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = click()
                    override fun updateDrawState(ds: TextPaint) {
                        span.color?.let { ds.color = it }
                        // Removes the underline that a ClickableSpan draws by default.
                        ds.isUnderlineText = false
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                span.color?.let { text.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
        }
    }

    class SpanStyle {
        var color: Int? = null
        var size: Int? = null
        var click: (() -> Unit)? = null

        fun setColor(color: Int) {
            this.color = color
        }

        /** Text size in pixels. */
        fun setTextSize(px: Int) {
            size = px
        }

        fun onClick(action: () -> Unit) {
            click = action
        }
    }
}
