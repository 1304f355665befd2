/*
 * A builder that buffers one pending piece with its colour and click span. The piece is written
 * into a SpannableStringBuilder only when the next append, create or into call arrives. A colour
 * set after append therefore styles that piece, and each flush resets both styles so they don't
 * carry over. getBuilder ignores its context argument.
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds a text from pieces, each with its own colour: {@code getBuilder(ctx, "").append("a")
 * .setForegroundColor(c).append("b")...into(textView)}. A colour or a click span applies to the
 * piece appended last.
 */
public class RxTextTool {

    public static Builder getBuilder(Context context, CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder result = new SpannableStringBuilder();
        private CharSequence piece;
        private Integer foregroundColor;
        private ClickableSpan clickSpan;

        private Builder(CharSequence text) {
            // The initial text is the first pending piece, so styles set before any append apply
            // to it.
            piece = text;
        }

        public Builder append(CharSequence text) {
            flush();
            piece = text;
            return this;
        }

        public Builder setForegroundColor(int color) {
            foregroundColor = color;
            return this;
        }

        public Builder setClickSpan(ClickableSpan span) {
            clickSpan = span;
            return this;
        }

        public SpannableStringBuilder create() {
            // Flushes the pending piece; calling create() again returns the same builder with
            // nothing added.
            flush();
            return result;
        }

        public void into(TextView textView) {
            textView.setText(create());
        }

        private void flush() {
            // With no pending piece (for example, after create()), nothing is added, and styles
            // that are already set wait for the next appended piece.
            if (piece == null) {
                return;
            }
            int start = result.length();
            result.append(piece);
            if (foregroundColor != null) {
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended later. For
                // example, "a" followed by "b" in red gives a span over index 1 to 2 only.
                result.setSpan(new ForegroundColorSpan(foregroundColor), start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (clickSpan != null) {
                result.setSpan(clickSpan, start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            piece = null;
            foregroundColor = null;
            clickSpan = null;
        }
    }
}
