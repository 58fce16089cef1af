/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

/**
 * Emoji and wide characters: characters outside the Basic Multilingual Plane (four bytes in UTF-8,
 * which a utf8 column cannot hold), the emoji-like symbols and dingbats of U+2600 to U+27BF, and
 * the joiner and variation selector that build emoji sequences.
 */
public final class EmojiUtil {

    private EmojiUtil() {
    }

    /** True when the text holds an emoji or wide character; false for null. */
    public static boolean containsEmoji(String text) {
        return text != null && text.codePoints().anyMatch(EmojiUtil::isEmoji);
    }

    /** The text without its emoji and wide characters; null for null. */
    public static String filterWideCharacter(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder kept = new StringBuilder(text.length());
        text.codePoints().filter(c -> !isEmoji(c)).forEach(kept::appendCodePoint);
        return kept.toString();
    }

    private static boolean isEmoji(int codePoint) {
        return Character.isSupplementaryCodePoint(codePoint)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0x200D
                || codePoint == 0xFE0F;
    }
}
