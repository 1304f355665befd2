// Stand-in for ARouter's TextUtils (com.alibaba:arouter-api): the empty-text check.
package com.alibaba.android.arouter.utils;

public class TextUtils {
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
