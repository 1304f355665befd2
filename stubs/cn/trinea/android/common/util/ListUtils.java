// Stand-in for trinea android-common (cn.trinea.android.common.util): list size, 0 for null.
package cn.trinea.android.common.util;

import java.util.List;

public class ListUtils {
    public static <V> int getSize(List<V> sourceList) {
        return sourceList == null ? 0 : sourceList.size();
    }
}
