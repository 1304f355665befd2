// Stand-in for PictureSelector 2.x's screens (picking, image preview, video and audio playing), one
// activity built in code. Picking lists the device's media of the asked kind from MediaStore; the
// chosen ones go back to the caller as the library's result (RESULT_OK, read with
// PictureSelector.obtainMultipleResult).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MODE = "picture_mode";
    static final String MODE_PICK = "pick";
    static final String MODE_PREVIEW = "preview";
    static final String MODE_PLAY = "play";
    static final String EXTRA_THEME = "picture_theme";
    static final String EXTRA_MEDIAS = "picture_medias";
    static final String EXTRA_POSITION = "picture_position";
    static final String EXTRA_PATH = "picture_path";
    static final String EXTRA_CHOOSE_MODE = "picture_choose_mode";
    static final String EXTRA_MAX = "picture_max";
    static final String EXTRA_MIN = "picture_min";
    static final String EXTRA_MAX_VIDEO = "picture_max_video";
    static final String EXTRA_SELECTION_MODE = "picture_selection_mode";
    static final String EXTRA_GIF = "picture_gif";
    static final String EXTRA_VIDEO_MAX_SECOND = "picture_video_max_second";
    static final String EXTRA_VIDEO_MIN_SECOND = "picture_video_min_second";

    private final List<LocalMedia> medias = new ArrayList<>();
    private ListView listView;
    private Button doneButton;
    private int maxSelectNum;
    private int maxSelectVideoNum;
    private int previewPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.getIntExtra(EXTRA_THEME, 0) != 0) {
            setTheme(intent.getIntExtra(EXTRA_THEME, 0));
        }
        super.onCreate(savedInstanceState);
        String mode = intent.getStringExtra(EXTRA_MODE);
        if (MODE_PICK.equals(mode)) {
            showPicker(intent);
        } else if (MODE_PREVIEW.equals(mode)) {
            showPreview(intent);
        } else {
            showPlayer(intent.getStringExtra(EXTRA_PATH));
        }
    }

    @SuppressWarnings("unchecked")
    private void showPicker(Intent intent) {
        final int chooseMode = intent.getIntExtra(EXTRA_CHOOSE_MODE, PictureMimeType.ofAll());
        final boolean single = intent.getIntExtra(EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        maxSelectNum = intent.getIntExtra(EXTRA_MAX, 9);
        maxSelectVideoNum = intent.getIntExtra(EXTRA_MAX_VIDEO, 0);
        final int minSelectNum = intent.getIntExtra(EXTRA_MIN, 0);
        loadMedia(chooseMode, intent.getBooleanExtra(EXTRA_GIF, false),
                intent.getIntExtra(EXTRA_VIDEO_MIN_SECOND, 0), intent.getIntExtra(EXTRA_VIDEO_MAX_SECOND, 0));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        // One list holds every match here; PictureSelector 2.x groups media by folder and lets the
        // user switch folders from the title bar.
        title.setText(chooseMode == PictureMimeType.ofVideo() ? "视频" : chooseMode == PictureMimeType.ofAudio() ? "音频" : "相机胶卷");
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        doneButton = new Button(this);
        bar.addView(doneButton);
        root.addView(bar);
        listView = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("没有找到可选的文件");
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(empty);
        listView.setEmptyView(empty);
        setContentView(root);

        listView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        // Rows show file names and durations as text; PictureSelector 2.x shows a grid of
        // thumbnails, imageSpanCount columns and 4 by default.
        listView.setAdapter(new ArrayAdapter<LocalMedia>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, medias) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                LocalMedia media = getItem(position);
                String name = new File(media.getPath()).getName();
                view.setText(media.getMimeType() == PictureMimeType.ofImage() ? name
                        : name + "  " + DateUtils.timeParse(media.getDuration()));
                return view;
            }
        });
        List<LocalMedia> chosen = (List<LocalMedia>) intent.getSerializableExtra(EXTRA_MEDIAS);
        for (int i = 0; i < medias.size() && chosen != null; i++) {
            for (LocalMedia media : chosen) {
                if (medias.get(i).getPath().equals(media.getPath())) {
                    listView.setItemChecked(i, true);
                }
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (single) {
                    finishWith(checked());
                } else if (listView.isItemChecked(position) && !withinLimits(medias.get(position))) {
                    listView.setItemChecked(position, false);
                }
                showCount();
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LocalMedia> result = checked();
                if (result.size() < minSelectNum) {
                    Toast.makeText(PictureSelectorActivity.this, "最少选择" + minSelectNum + "个文件", Toast.LENGTH_SHORT).show();
                } else {
                    finishWith(result);
                }
            }
        });
        showCount();
    }

    /** Fills medias from MediaStore, newest first. */
    private void loadMedia(int chooseMode, boolean gif, int videoMinSecond, int videoMaxSecond) {
        String kinds;
        if (chooseMode == PictureMimeType.ofImage()) {
            kinds = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        } else if (chooseMode == PictureMimeType.ofVideo()) {
            kinds = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        } else if (chooseMode == PictureMimeType.ofAudio()) {
            kinds = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);
        } else {
            kinds = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DURATION};
        Cursor cursor = getContentResolver().query(uri, projection,
                MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + kinds + ") AND " + MediaStore.MediaColumns.SIZE + " > 0",
                null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String type = cursor.getString(1);
                long duration = cursor.getLong(2);
                int kind = PictureMimeType.pictureToVideo(type);
                if (path == null || (!gif && "image/gif".equals(type))
                        || (kind == PictureMimeType.ofVideo() && videoMinSecond > 0 && duration < videoMinSecond * 1000L)
                        || (kind == PictureMimeType.ofVideo() && videoMaxSecond > 0 && duration > videoMaxSecond * 1000L)) {
                    continue;
                }
                medias.add(new LocalMedia(path, duration, kind, type));
            }
        } finally {
            cursor.close();
        }
    }

    private List<LocalMedia> checked() {
        List<LocalMedia> result = new ArrayList<>();
        SparseBooleanArray positions = listView.getCheckedItemPositions();
        for (int i = 0; i < medias.size(); i++) {
            if (positions != null && positions.get(i)) {
                result.add(medias.get(i));
            }
        }
        return result;
    }

    /** Whether the checked items, the just-checked one among them, keep to the limits; else says why not. */
    private boolean withinLimits(LocalMedia added) {
        List<LocalMedia> result = checked();
        int videos = 0;
        for (LocalMedia media : result) {
            if (media.getMimeType() == PictureMimeType.ofVideo()) {
                videos++;
            }
        }
        if (added.getMimeType() == PictureMimeType.ofVideo() && maxSelectVideoNum > 0 && videos > maxSelectVideoNum) {
            Toast.makeText(this, "你最多可以选择" + maxSelectVideoNum + "个视频", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (result.size() > maxSelectNum) {
            Toast.makeText(this, "你最多可以选择" + maxSelectNum + "个文件", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void showCount() {
        doneButton.setText("完成(" + checked().size() + "/" + maxSelectNum + ")");
    }

    private void finishWith(List<LocalMedia> result) {
        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(result)));
        finish();
    }

    @SuppressWarnings("unchecked")
    private void showPreview(Intent intent) {
        final List<LocalMedia> images = (List<LocalMedia>) intent.getSerializableExtra(EXTRA_MEDIAS);
        final ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(image);
        if (images == null || images.isEmpty()) {
            return;
        }
        previewPosition = Math.max(0, Math.min(intent.getIntExtra(EXTRA_POSITION, 0), images.size() - 1));
        image.setImageURI(Uri.fromFile(new File(images.get(previewPosition).getPath())));
        // A tap steps to the next image, wrapping to the first after the last; PictureSelector 2.x
        // swipes between images in a pager, and a tap closes its preview.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewPosition = (previewPosition + 1) % images.size();
                image.setImageURI(Uri.fromFile(new File(images.get(previewPosition).getPath())));
            }
        });
    }

    private void showPlayer(String path) {
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setMediaController(new MediaController(this));
        video.setVideoPath(path);
        video.start();
    }
}
