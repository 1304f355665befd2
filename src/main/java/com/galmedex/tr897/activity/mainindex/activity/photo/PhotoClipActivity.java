/*
 * Decodes the picture once on open. On confirm, it cuts the largest centred rectangle of the
 * requested ratio from it and returns the saved file.
 */
package com.galmedex.tr897.activity.mainindex.activity.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.util.FileUtil;

/**
 * Crops the picture at "path" to the "photoSize" ratio (width:height, such as "1:1" or "4:3"),
 * centred, and returns the cropped file as "path" with the caller's "type".
 */
public class PhotoClipActivity extends BaseActivity {

    private Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_clip);
        // A missing or unreadable file leaves picture null, which clip reports instead of
        // cropping.
        picture = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        ((ImageView) findViewById(R.id.iv_photo)).setImageBitmap(picture);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_sure).setOnClickListener(v -> clip());
    }

    private void clip() {
        if (picture == null) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        String size = getIntent().getStringExtra("photoSize");
        // Without a size the crop is square; the first number is the width part.
        String[] ratio = (TextUtils.isEmpty(size) ? "1:1" : size).split(":");
        float wanted = Float.parseFloat(ratio[0]) / Float.parseFloat(ratio[1]);
        int width = picture.getWidth();
        int height = picture.getHeight();
        // A picture too wide for the ratio is trimmed in width, otherwise in height. For example,
        // 4000x3000 at 1:1 gives 3000x3000, and 3000x4000 at 4:3 keeps the width and sets the
        // height to round(3000/1.333)=2250. Either way the result never exceeds the source.
        if (width > height * wanted) {
            width = Math.round(height * wanted);
        } else {
            height = Math.round(width / wanted);
        }
        // Taking half the trimmed amount from each side centres the cut, so the 4000x3000 square
        // starts at x 500, y 0.
        Bitmap clipped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
        setResult(RESULT_OK, new Intent().putExtra("path", FileUtil.saveBitmap(this, clipped))
                .putExtra("type", getIntent().getStringExtra("type")));
        finish();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
