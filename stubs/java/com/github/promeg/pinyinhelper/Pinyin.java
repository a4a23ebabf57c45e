// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper), not served here. A character's pinyin
// (upper case, no tone, ü as V) comes from the served pinyin4j, its first reading; the dictionaries
// given to init() override it for their words, the longest word first.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

public final class Pinyin {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static List<PinyinDict> sDicts = new ArrayList<>();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    public static void init(Config config) {
        sDicts = config.dicts;
    }

    public static Config newConfig() {
        return new Config();
    }

    public static boolean isChinese(char c) {
        return toPinyinArray(c) != null;
    }

    /** The pinyin of a Chinese character, else the character itself. */
    public static String toPinyin(char c) {
        String[] pinyin = toPinyinArray(c);
        return pinyin != null ? pinyin[0] : String.valueOf(c);
    }

    private static String[] toPinyinArray(char c) {
        try {
            return PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each character's pinyin (other characters as they are), joined by the separator. */
    public static String toPinyin(String str, String separator) {
        List<String> parts = new ArrayList<>();
        int i = 0;
        while (i < str.length()) {
            String word = null;
            for (PinyinDict dict : sDicts) {
                for (String w : dict.words()) {
                    if (str.startsWith(w, i) && (word == null || w.length() > word.length())) {
                        word = w;
                    }
                }
            }
            if (word != null) {
                for (PinyinDict dict : sDicts) {
                    if (dict.words().contains(word)) {
                        for (String syllable : dict.toPinyin(word)) {
                            parts.add(syllable);
                        }
                        break;
                    }
                }
                i += word.length();
            } else {
                parts.add(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return String.join(separator, parts);
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            dicts.add(dict);
            return this;
        }
    }
}
