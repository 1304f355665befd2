/*
 * Turns a name into a plain pinyin string so the friend list can sort and group by initial letter.
 */
package com.galmedex.tr897.activity.friendcircle.friendlist;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of a name, for sorting the friend list by initial.
 */
public class Utils {

    /** Each Chinese character becomes its lower-case pinyin without tone; other characters stay. */
    public static String getPingYin(String name) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder pinyin = new StringBuilder();
        // String.valueOf turns a null name into the four letters "null" instead of throwing.
        for (char c : String.valueOf(name).toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // the format above is valid
            }
            // A character with no reading, such as a Latin letter or a digit, is kept as it is,
            // and a character with several readings uses the first. So a Chinese name followed by
            // "a" gives its pinyin followed by "a".
            pinyin.append(readings == null || readings.length == 0 ? String.valueOf(c) : readings[0]);
        }
        return pinyin.toString();
    }
}
