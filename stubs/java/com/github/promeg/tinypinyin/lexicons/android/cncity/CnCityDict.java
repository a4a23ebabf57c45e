// Stand-in for TinyPinyin's Chinese city lexicon (com.github.promeg.tinypinyin.lexicons.android.cncity),
// not served here: the place names in which a character reads otherwise than its first reading
// (e.g. 重庆 CHONG QING, 厦门 XIA MEN), and the characters that read one way in nearly all of them
// (长 CHANG, 都 DU, ...), longer words winning (长子 ZHANG ZI).
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CnCityDict implements PinyinDict {
    private static final String[] WORDS = {
            "长", "CHANG", "都", "DU", "厦", "XIA", "蚌", "BENG", "莘", "SHEN", "那", "NA", "什", "SHI",
            "涡", "GUO", "浚", "XUN",
            "重庆", "CHONG QING", "长子", "ZHANG ZI", "六安", "LU AN", "六合", "LU HE", "单县", "SHAN XIAN",
            "番禺", "PAN YU", "乐清", "YUE QING", "乐亭", "LAO TING", "铅山", "YAN SHAN", "东阿", "DONG E",
            "洪洞", "HONG TONG",
    };
    private static CnCityDict sInstance;
    private final Map<String, String[]> mMapping = new HashMap<>();

    private CnCityDict() {
        for (int i = 0; i < WORDS.length; i += 2) {
            mMapping.put(WORDS[i], WORDS[i + 1].split(" "));
        }
    }

    public static synchronized CnCityDict getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CnCityDict();
        }
        return sInstance;
    }

    @Override
    public Set<String> words() {
        return mMapping.keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return mMapping.get(word);
    }
}
