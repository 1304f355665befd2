package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.klive.activity.ShortVideoActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.google.gson.JsonObject;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Short videos from a home card, liked and commented on; the video and voice news screens. */
@RunWith(RobolectricTestRunner.class)
public class VideoAndVoiceNewsJobsTest extends ScreenTest {

    private static boolean stored(String table, String field, String value) {
        return TestUsers.records(server, table).stream().anyMatch(r -> r.has(field) && value.equals(r.get(field).getAsString()));
    }

    @Test
    public void shortVideosFromAHomeCardAreLikedAndCommentedOn() {
        Ui.signIn(server, "13800001409");
        MainActivity main = NewsScreens.home();
        View card = NewsScreens.row(NewsScreens.homePage(main, 1).findViewById(R.id.rv_list), 3);
        Ui.click(NewsScreens.row(card.findViewById(R.id.sv_list), 0));
        ShortVideoActivity videos = Ui.openNext(main, ShortVideoActivity.class);
        RecyclerView pages = Views.first(videos, RecyclerView.class);
        View video = NewsScreens.row(pages, 0);
        assertTrue(NewsScreens.texts(video).contains("新开通道路实拍"));

        Ui.click(video.findViewById(R.id.layout_good));
        Ui.until(() -> stored("likes", "domainId", "5"));
        Ui.click(video.findViewById(R.id.layout_comment));
        Ui.until(() -> videos.findViewById(R.id.keyboard_edittext_input) != null);
        Ui.type(videos, R.id.keyboard_edittext_input, "拍得清楚");
        Ui.click(videos, R.id.send);
        Ui.until(() -> stored("comments", "content", "拍得清楚"));
        JsonObject comment = TestUsers.records(server, "comments").stream()
                .filter(c -> "拍得清楚".equals(c.get("content").getAsString())).findFirst().get();
        assertEquals(5, comment.get("domainId").getAsInt());
    }
}
