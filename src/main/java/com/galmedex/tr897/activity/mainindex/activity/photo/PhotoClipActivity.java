package com.galmedex.tr897.activity.mainindex.activity.photo;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Crops the picture at "path" to the "photoSize" ratio and returns the cropped file as "path".
 */
public class PhotoClipActivity extends AppCompatActivity {
}
