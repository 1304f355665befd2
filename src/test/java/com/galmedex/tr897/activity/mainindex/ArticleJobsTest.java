/*
 * Drives the article, gallery, comments and likers screens against the test backend. Tests check
 * what the screens show and which rows the backend records for likes, collections, shares,
 * comments and replies. article() opens an article by id and waits for its title. openComments
 * does the same for the comments page and waits for its share-bar fragment. Tests that tap like
 * first wait for that fragment in fl_fragment. mark() finds a user's row in a named backend table;
 * tests poll it with Ui.until, because every action is sent asynchronously.
 */
package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.common.CommonComentActivity;
import com.galmedex.tr897.activity.mainindex.activity.LikerListActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailCommentActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailSlideActivity;
import com.galmedex.tr897.net.SettingUtil;
import com.galmedex.tr897.support.CommonShareFragment;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.galmedex.tr897.userinfo.UserInfo;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import backend.TestData;
import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Reading an article: its text at the chosen size, related news and ad, likes, collections and comments. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest extends ScreenTest {

    /**
     * A non-empty title is taken as the sign that the article loaded.
     */
    private NewsDetailActivity article(String id) {
        NewsDetailActivity article = Ui.open(NewsDetailActivity.class,
                new Intent(context, NewsDetailActivity.class).putExtra("id", id).putExtra("isVideo", false));
        Ui.until(() -> !Ui.text(article, R.id.tv_newsDetail_content_title).isEmpty());
        return article;
    }

    /**
     * Returns the first record whose userId, read as a string, equals the given one, or null if
     * there is none, so it can be polled.
     */
    private static JsonObject mark(String table, String userId) {
        List<JsonObject> marks = TestUsers.records(server, table);
        return marks.stream().filter(m -> m.get("userId").getAsString().equals(userId)).findFirst().orElse(null);
    }

    @Test
    public void anArticleIsReadLikedAndCollectedWithRelatedNewsAndAnAd() {
        String userId = String.valueOf(Ui.signIn(server, "13800001401").getId());
        // Text size setting 2 must give the article's WebView a text zoom of 120.
        SettingUtil.get().setTextSize(2);
        NewsDetailActivity article = article("1");
        assertEquals("早高峰主干道通行情况", Ui.text(article, R.id.tv_newsDetail_content_title));
        assertEquals("交通广播", Ui.text(article, R.id.tv_tv_newsDetail_content_creatName));
        assertEquals("来源：交通广播", Ui.text(article, R.id.tv_source));
        assertEquals(120, Views.first(article, WebView.class).getSettings().getTextZoom());
        Ui.until(() -> article.findViewById(R.id.ll_recommend).getVisibility() == View.VISIBLE);
        Ui.until(() -> ((RecyclerView) article.findViewById(R.id.recommend)).getAdapter().getItemCount() > 0);
        Ui.until(() -> article.findViewById(R.id.fl_ad_1).getVisibility() == View.VISIBLE);

        // The like and collect taps happen only once the share-bar fragment is in fl_fragment.
        Ui.until(() -> article.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) != null);
        Ui.click(article, R.id.rl_bottom_like);
        Ui.until(() -> mark("likes", userId) != null);
        // The like is recorded with the article id, "1", as domainId. The collection is recorded
        // with classId "1".
        assertEquals("1", mark("likes", userId).get("domainId").getAsString());
        Ui.click(article, R.id.rl_bottom_collect);
        Ui.until(() -> mark("collects", userId) != null);
        assertEquals("1", mark("collects", userId).get("classId").getAsString());
    }

    @Test
    public void anArticleLeftWhileItsLikeIsSentClosesQuietly() {
        String userId = String.valueOf(Ui.signIn(server, "13800005850").getId());
        // An ActivityController is used instead of Ui.open so the test can take the activity
        // through pause, stop and destroy while the like request is still out.
        ActivityController<NewsDetailActivity> screen = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(context, NewsDetailActivity.class).putExtra("id", "1").putExtra("isVideo", false)).setup();
        NewsDetailActivity article = screen.get();
        Ui.until(() -> article.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) != null);
        Ui.click(article, R.id.rl_bottom_like);
        screen.pause().stop().destroy();
        Ui.until(() -> mark("likes", userId) != null);
        // Settling after the reply lets any late callback run against the destroyed activity. The
        // test passes if nothing fails.
        Ui.settle();
    }

    @Test
    public void aCommentIsPostedRepliedToAndDeletedByItsAuthor() {
        Ui.signIn(server, "13800001402");
        NewsDetailActivity article = article("3");
        Ui.click(article, R.id.rl_bottom_comment);
        Ui.type(article, R.id.keyboard_edittext_input, "注意安全");
        Ui.click(article, R.id.send);
        Ui.until(() -> TestUsers.records(server, "comments").stream().anyMatch(c -> "注意安全".equals(c.get("content").getAsString())));
        // The first row of the comment list is expected to be the comment just posted.
        View row = Ui.row(article, R.id.mRecyclerView, 0);
        assertEquals("注意安全", Ui.<TextView>find(row, R.id.tv_question).getText().toString());

        // Tapping the row's reply count opens the input for a reply. The same send button then
        // posts to replies rather than comments.
        Ui.click(row.findViewById(R.id.tv_huifu_num));
        Ui.type(article, R.id.keyboard_edittext_input, "收到");
        Ui.click(article, R.id.send);
        Ui.until(() -> TestUsers.records(server, "replies").stream().anyMatch(r -> "收到".equals(r.get("content").getAsString())));

        CommonComentActivity all = Ui.open(CommonComentActivity.class,
                new Intent(context, CommonComentActivity.class).putExtra("domainId", "3").putExtra("classId", "1"));
        assertEquals("注意安全", Ui.<TextView>find(Ui.row(all, R.id.mRecyclerView, 0), R.id.tv_question).getText().toString());
        // The title count must read one, so the reply posted above is not counted as a comment.
        assertEquals("全部评论(1)", Ui.text(all, R.id.tv_title));

        // Deletion goes back to the article screen's row. The dialog's "确定" button must be tapped
        // before the delete is sent.
        Ui.click(Ui.row(article, R.id.mRecyclerView, 0).findViewById(R.id.tv_delete));
        Ui.clickDialog("确定");
        Ui.until(() -> TestUsers.records(server, "comments").stream().noneMatch(c -> "注意安全".equals(c.get("content").getAsString())));
    }

    @Test
    public void aGalleryArticleShowsItsPicturesAndTakesComments() {
        Ui.signIn(server, "13800001403");
        NewsDetailSlideActivity gallery = Ui.open(NewsDetailSlideActivity.class,
                new Intent(context, NewsDetailSlideActivity.class).putExtra("id", "31"));
        // The index label shows position/total followed by the current picture's caption. Reading
        // "1/2" means both pictures loaded.
        Ui.until(() -> "1/2立交桥".equals(Ui.text(gallery, R.id.tv_index)));
        assertEquals(2, ((ViewPager) gallery.findViewById(R.id.view_pager_news_detail)).getAdapter().getCount());

        Ui.click(gallery, R.id.tv_news_detail_comment);
        Ui.type(gallery, R.id.keyboard_edittext_input, "夜景真美");
        Ui.click(gallery, R.id.send);
        // domainId is compared as a number here, 31, the gallery's id.
        Ui.until(() -> TestUsers.records(server, "comments").stream().anyMatch(c -> "夜景真美".equals(c.get("content").getAsString())
                && c.get("domainId").getAsInt() == 31));

        Ui.click(gallery, R.id.imv_switc_leave_word);
        // Ui.openNext opens the activity that the gallery has just started.
        NewsDetailCommentActivity comments = Ui.openNext(gallery, NewsDetailCommentActivity.class);
        assertEquals("夜景真美", Ui.<TextView>find(Ui.row(comments, R.id.mRecyclerView, 0), R.id.tv_question).getText().toString());
    }

    @Test
    public void aGalleryArticleWithNoPicturesOpens() {
        // A picture-type news row whose picture list is empty. The index must read "0/0". The row
        // is removed at the end.
        JsonObject empty = TestData.add(server, "news", "newsTitle", "空图集", "newsType", "picture", "newsPictureLinkList", List.of());
        NewsDetailSlideActivity gallery = Ui.open(NewsDetailSlideActivity.class,
                new Intent(context, NewsDetailSlideActivity.class).putExtra("id", empty.get("id").getAsString()));
        Ui.until(() -> "0/0".equals(Ui.text(gallery, R.id.tv_index)));
        TestData.table(server, "news").remove(empty);
    }

    @Test
    public void anArticleIsSharedFromTheSheetAndTheShareIsCounted() {
        String userId = String.valueOf(Ui.signIn(server, "13800001405").getId());
        NewsDetailActivity article = article("4");
        Ui.click(article, R.id.rl_bottom_share);
        // The first option fails here with a toast. The share is still recorded in the backend
        // with the article id "4" as domainId.
        NewsScreens.tapInDialog("微信");
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        Ui.until(() -> mark("shares", userId) != null);
        assertEquals("4", mark("shares", userId).get("domainId").getAsString());

        // the share button takes a tap a second after the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // 1100 ms have passed since the first tap, more than the one-second gap, so this second
        // tap is accepted.
        Ui.click(article, R.id.rl_bottom_share);
        NewsScreens.tapInDialog("复制链接");
        // The copied link is the server url followed by "share/1/" and the article id, 4.
        assertEquals(server.url() + "share/1/4", article.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anArticleIsSharedFromItsCommentsPage() {
        NewsDetailCommentActivity comments = openComments("4");
        Ui.click(comments, R.id.iv_right);
        NewsScreens.tapInDialog("复制链接");
        // The comments page's right-hand button must copy the same link as the article screen.
        assertEquals(server.url() + "share/1/4", comments.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aSignInFromTheCommentsPageKeepsOneShareBar() {
        NewsDetailCommentActivity comments = openComments("2");
        // Like is tapped while signed out. The test then completes the sign-in by calling the
        // application's static login callback directly.
        Ui.click(comments, R.id.iv_dianzan);
        TrafficRadioApplication.onLoginInterface.onLoginResult(true, Ui.signIn(server, "13800005830"));
        Ui.settle();
        // After the login result the page must hold exactly one CommonShareFragment, not a second
        // one added on sign-in.
        assertEquals(1, comments.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommonShareFragment).count());
    }

    /** An article's comments page, once its share bar is in. */
    private NewsDetailCommentActivity openComments(String newsId) {
        NewsDetailCommentActivity comments = Ui.open(NewsDetailCommentActivity.class,
                new Intent(context, NewsDetailCommentActivity.class).putExtra("newsId", newsId));
        // Returns only once the share-bar fragment sits in fl_fragment.
        Ui.until(() -> comments.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) != null);
        return comments;
    }

    @Test
    public void whoLikedAnArticleIsListed() {
        UserInfo user = Ui.signIn(server, "13800001406");
        NewsDetailActivity article = article("2");
        Ui.until(() -> article.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) != null);
        Ui.click(article, R.id.rl_bottom_like);
        Ui.until(() -> mark("likes", String.valueOf(user.getId())) != null);

        // getCallingIntent is given the article id "2" and the class id "1". The first row must
        // show the user who just liked it.
        LikerListActivity likers = Ui.open(LikerListActivity.class, LikerListActivity.getCallingIntent(context, "2", "1"));
        assertEquals(user.getNickname(), Ui.<TextView>find(Ui.row(likers, R.id.rv_liker, 0), R.id.tv_name).getText().toString());
        assertEquals("点赞列表", Ui.text(likers, R.id.tv_title));
    }

    @Test
    public void aCommentOnAnArticleThatDidNotLoadIsSent() {
        Ui.signIn(server, "13800001412");
        // Id 999 is not on the test backend, so the retry button shows. A comment typed on that
        // screen must still reach the backend.
        NewsDetailActivity article = Ui.open(NewsDetailActivity.class, new Intent(context, NewsDetailActivity.class).putExtra("id", "999"));
        Ui.until(() -> article.findViewById(R.id.btn_try).isShown());
        Ui.click(article, R.id.rl_bottom_comment);
        Ui.type(article, R.id.keyboard_edittext_input, "打不开");
        Ui.click(article, R.id.send);
        Ui.until(() -> TestUsers.records(server, "comments").stream().anyMatch(c -> "打不开".equals(c.get("content").getAsString())));
    }
}
