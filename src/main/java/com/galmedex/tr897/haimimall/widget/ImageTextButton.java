/*
 * Compound view showing an image beside text. It inflates a layout into this LinearLayout and
 * exposes setters that forward to the inner ImageView and TextView.
 */
package com.galmedex.tr897.haimimall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.Utils;

public class ImageTextButton extends LinearLayout {

  private ImageView mImgView = null;
  private TextView mTextView = null;
  private Context mContext;

  public ImageTextButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    // attachToRoot true adds the inflated children to this view, which lets findViewById below
    // find img and text.
    LayoutInflater.from(context).inflate(R.layout.image_text_button, this, true);

    mContext = context;
    mImgView = (ImageView) findViewById(R.id.img);
    mTextView = (TextView) findViewById(R.id.text);
  }

  public void setImageResource(int resId){
    // When BaseApplication.isMournModel is set, the icon gets a gray color filter that stays on
    // the view for later images.
    if (BaseApplication.isMournModel) {
      mImgView.setColorFilter(Utils.getGrayMatrixColorFilter());
    }
    mImgView.setImageResource(resId);
  }

  public void setText(String text){
    mTextView.setText(text);
  }

  public void setTextSize(float size){
    mTextView.setTextSize(size);
  }
}
