/*
 * Callback for a click on a list item, given the clicked view and its position.
 */
package com.galmedex.tr897.activity.community.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int postion);
}
