/*
 * Shows a popup with two tappable rows next to an anchor view, and reports which row was tapped
 * through ClickInterface before closing the popup. The popup size and its offset from the anchor
 * are both scaled by DisplayUtil's width and height rates, so the design dimensions of 349 by 67
 * follow the screen. Each call inflates a new popup, and nothing is kept between calls.
 */
package com.galmedex.tr897.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

public class PopWindowUtils {
    public static void show(Context context, View v, ClickInterface clickInterface){
        View inflate=LayoutInflater.from(context).inflate(R.layout.view_pop_share_report,null);
        // The popup is created non-focusable and is then made focusable and outside-touchable
        // below, so a tap outside it or the back key closes it.
        final PopupWindow popupWindow= new  PopupWindow(inflate, (int) (349*DisplayUtil.getRateWid(context)),(int) (67*DisplayUtil.getRateHei(context)),false);
        AutoLinearLayout lin_share=(AutoLinearLayout)inflate.findViewById(R.id.lin_share);
        AutoLinearLayout lin_report=(AutoLinearLayout)inflate.findViewById(R.id.lin_report);

        lin_share.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickInterface!=null) {
                    clickInterface.shareClick();
                }
                popupWindow.dismiss();
            }
        });
        lin_report.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickInterface!=null) {
                    clickInterface.reportClick();
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setFocusable( true);
        popupWindow.setOutsideTouchable( true);
        popupWindow.setOnDismissListener( new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // These are offsets for showAsDropDown, which starts from the anchor's bottom-left corner.
        // Take default rotationX 0 and scaleY 1, a rate of 1 and a 100x40 anchor: x = 0 + 50 - 349
        // = -299 and y = 1 - 20 - 33 = -52. The popup's right edge then lands at the anchor's
        // horizontal centre, and the popup is shifted up by 52 pixels.
        int x= (int) (v.getRotationX()+v.getWidth()/2- (int) (349*DisplayUtil.getRateWid(context)));
         int y= (int) (v.getScaleY()-v.getHeight()/2- (int) (67*DisplayUtil.getRateHei(context)/2));
        popupWindow.showAsDropDown(v,
                Integer.valueOf(x), Integer.valueOf(y));

    }
    /**
     * This is the callback for the two rows. It may be null, and then a tap only dismisses the
     * popup.
     */
    public interface ClickInterface{
        void shareClick();
        void reportClick();
    }
}
