// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper), not served here: words whose pinyin
// differs from that of their characters read one by one.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    /** One pinyin syllable per character of the word. */
    String[] toPinyin(String word);
}
