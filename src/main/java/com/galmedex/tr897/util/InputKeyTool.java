/*
 * showKeyboard first makes the field focusable and focused, then asks the input method to show.
 * hideKeyboard closes the keyboard for whatever window the given view sits in. Null views and a
 * missing InputMethodManager are ignored.
 */
package com.galmedex.tr897.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard for the live comment box.
 */
public class InputKeyTool {

    public static void showKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        // showSoftInput acts only on the view that has focus, so focus is set up before the
        // request.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request, not a force; the system may still keep the keyboard
            // hidden.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides by the view's window token, so any view in the same window can be passed.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
