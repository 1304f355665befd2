// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served): opens the stand-in picking,
// preview and playing screen (PictureSelectorActivity) from an activity or a fragment; a pick's
// result comes back to that caller's onActivityResult, read with obtainMultipleResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;
    private int themeStyle;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        this.themeStyle = themeStyleId;
        return this;
    }

    /** Shows the images from position on; a tap moves to the next one. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Intent intent = screen(PictureSelectorActivity.MODE_PREVIEW, themeStyle);
        intent.putExtra(PictureSelectorActivity.EXTRA_MEDIAS, new ArrayList<>(medias));
        intent.putExtra(PictureSelectorActivity.EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    public void externalPictureVideo(String path) {
        activity.startActivity(screen(PictureSelectorActivity.MODE_PLAY, themeStyle)
                .putExtra(PictureSelectorActivity.EXTRA_PATH, path));
    }

    public void externalPictureAudio(String path) {
        // Plays audio on the same video screen; PictureSelector 2.x opens a separate audio player
        // screen for this call.
        externalPictureVideo(path);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null
                : (List<LocalMedia>) data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<LocalMedia>() : result;
    }

    Intent screen(String mode, int theme) {
        return new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MODE, mode)
                .putExtra(PictureSelectorActivity.EXTRA_THEME, theme);
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
