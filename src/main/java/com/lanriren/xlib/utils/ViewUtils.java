/*
 * Small view helpers: resizing views inside AutoLayout containers, applying a color state list
 * resource to text, and switching whether an EditText takes input.
 */
package com.lanriren.xlib.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ViewUtils {
    public static void setLayoutParams(Context context,View view, int width, int height) {
        // A zero width or height leaves the view untouched, so 0 cannot be set as a size here;
        // only AutoLinearLayout, AutoRelativeLayout and AutoFrameLayout params are changed, and
        // views under other parents keep their size.
        if (width == 0 || height == 0) {
            return;
        }
         if (view.getLayoutParams() instanceof AutoLinearLayout.LayoutParams) {
            AutoLinearLayout.LayoutParams params = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        } else if (view.getLayoutParams() instanceof AutoRelativeLayout.LayoutParams) {
            AutoRelativeLayout.LayoutParams params = (AutoRelativeLayout.LayoutParams) view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        } else if (view.getLayoutParams() instanceof AutoFrameLayout.LayoutParams) {
            AutoFrameLayout.LayoutParams params = (AutoFrameLayout.LayoutParams) view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public static void setTextColor(Context context, TextView textView, int id) {
        if (context == null || textView == null) return;
        // The id is resolved as a color state list, so both plain colors and selector resources
        // apply; a null context or view makes the call do nothing.
        ColorStateList colorStateList = context.getResources().getColorStateList(id);
        if (colorStateList == null) return;
        textView.setTextColor(colorStateList);
    }


    public static void setEditTextEnable(EditText editText, boolean enable) {
        if (editText == null) return;
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
        editText.setLongClickable(enable);
        // Enabling also restricts input to numbers, while disabling sets TYPE_NULL so the field
        // takes no typed input.
        editText.setInputType(enable ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_NULL);
    }
}
