/*
 * Orders pinyin keys by their upper-cased first character alone, placing keys that start with A to
 * Z before all others.
 */
package com.galmedex.tr897.activity.friendcircle.friendlist;

import java.util.Comparator;

public class ContactComparator implements Comparator<String> {
    @Override
    public int compare(String lhs, String rhs) {
        int lhsFirstKey = ("" + lhs.charAt(0)).toUpperCase().hashCode();
        int rhsFirstKey = ("" + rhs.charAt(0)).toUpperCase().hashCode();

        boolean lhsIsAlphaKey = lhsFirstKey >= "A".hashCode() && lhsFirstKey <= "Z".hashCode();
        boolean rhsIsAlphaKey = rhsFirstKey >= "A".hashCode() && rhsFirstKey <= "Z".hashCode();

        if (!lhsIsAlphaKey && rhsIsAlphaKey) {
            //注意：#号,则在列表的下方
            return 1;
        } else if (lhsIsAlphaKey && !rhsIsAlphaKey) {
            //注意：#号,则在列表的下方
            return -1;
        } else {
            // The hash of a one-character string equals its char code, so this subtracts codes: Z
            // (90) minus L (76) gives 14, putting L first. Ties return 0.
            return lhsFirstKey - rhsFirstKey;
        }
    }
}
