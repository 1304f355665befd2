/*
 * Copies text to the system clipboard as a plain-text clip labelled "Label" and confirms with a
 * short toast, so it needs a context that can show one.
 */
package com.galmedex.tr897.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * 复制到粘贴板
 */

public class ClipboardManagerUtils {
    /**
     * 复制文字到粘贴板
     */
    public static void copyText(Context context, String copy) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", copy);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Toast.makeText(context, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
    }

}
