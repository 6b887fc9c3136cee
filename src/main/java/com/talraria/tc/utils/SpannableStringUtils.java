/*
 * Wraps a SpannableStringBuilder, remembering where the latest part starts so a colour can be
 * applied to just that part.
 */
package com.talraria.tc.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text part by part: getBuilder(first).append(next).setForegroundColor(c).create();
 * a style applies to the part appended last.
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder().append(text);
    }

    public static class Builder {

        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private int start;

        public Builder append(CharSequence text) {
            start = builder.length();
            builder.append(text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            // For example, getBuilder("ab").append("cd") leaves start 2 and length 4, so the
            // colour covers "cd"; exclusive ends keep text added later uncoloured.
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder create() {
            // The same builder is returned, not a copy, so later calls on this Builder change it.
            return builder;
        }
    }
}
