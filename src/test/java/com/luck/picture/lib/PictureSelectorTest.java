package com.luck.picture.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galmedex.tr897.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The picker lists the device's media of the asked kind and returns the chosen ones to onActivityResult. */
@RunWith(RobolectricTestRunner.class)
public class PictureSelectorTest {

    /** The device's MediaStore files table: four images (one a GIF), a video, an empty file. */
    public static class MediaStoreFiles extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_data TEXT, mime_type TEXT, duration INTEGER, media_type INTEGER, _size INTEGER, date_added INTEGER)");
            db.execSQL("INSERT INTO files VALUES ('/sdcard/DCIM/a.jpg', 'image/jpeg', 0, 1, 100, 1),"
                    + " ('/sdcard/DCIM/b.png', 'image/png', 0, 1, 100, 2), ('/sdcard/DCIM/c.gif', 'image/gif', 0, 1, 100, 3),"
                    + " ('/sdcard/DCIM/d.mp4', 'video/mp4', 5000, 3, 100, 4), ('/sdcard/DCIM/e.jpg', 'image/jpeg', 0, 1, 0, 5),"
                    + " ('/sdcard/DCIM/f.jpg', 'image/jpeg', 0, 1, 100, 6)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public static class UploadScreen extends Activity {
        List<LocalMedia> picked;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
                picked = PictureSelector.obtainMultipleResult(data);
            }
        }
    }

    @Test
    public void chosenImagesComeBackThroughOnActivityResult() {
        Robolectric.setupContentProvider(MediaStoreFiles.class, "media");
        UploadScreen screen = Robolectric.buildActivity(UploadScreen.class).setup().get();
        List<LocalMedia> before = new ArrayList<>();
        LocalMedia chosenBefore = new LocalMedia();
        chosenBefore.setPath("/sdcard/DCIM/a.jpg");
        before.add(chosenBefore);
        PictureSelector.create(screen).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style)
                .maxSelectNum(2).selectionMode(PictureConfig.MULTIPLE).isGif(false).selectionMedia(before)
                .compress(true).forResult(PictureConfig.CHOOSE_REQUEST);

        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup().get();
        LinearLayout page = (LinearLayout) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) page.getChildAt(1);
        Button done = (Button) ((LinearLayout) page.getChildAt(0)).getChildAt(1);

        // newest first, images only, no GIF, no empty file; a.jpg comes checked
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("/sdcard/DCIM/f.jpg", ((LocalMedia) list.getAdapter().getItem(0)).getPath());
        assertTrue(list.isItemChecked(2));
        list.performItemClick(null, 1, 1);
        assertEquals("完成(2/2)", done.getText().toString());
        list.performItemClick(null, 0, 0);
        assertFalse("a third pick is past maxSelectNum", list.isItemChecked(0));
        done.performClick();
        assertTrue(picker.isFinishing());

        ShadowActivity shadowPicker = shadowOf(picker);
        shadowOf(screen).receiveResult(request.intent, shadowPicker.getResultCode(), shadowPicker.getResultIntent());
        assertEquals(2, screen.picked.size());
        assertEquals("/sdcard/DCIM/b.png", screen.picked.get(0).getPath());
        assertEquals(PictureMimeType.ofImage(), screen.picked.get(1).getMimeType());
        assertEquals("image/jpeg", screen.picked.get(1).getPictureType());
    }
}
