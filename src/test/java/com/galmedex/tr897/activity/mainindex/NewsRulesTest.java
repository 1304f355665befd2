/*
 * Checks the guards around the news screens. Each test opens one screen with Ui.open, often with
 * an id extra, acts on it, and asserts on the latest toast, on a view's visibility, or on what
 * TestUsers.records shows the backend stored. A search rejects a blank keyword, and a comment
 * rejects empty or over-long text. An unknown article shows a retry button. Logged out, a web page
 * gets no token and a like leads to login. A special part can hide its more link, and only a video
 * article shows the player frame.
 */
package com.galmedex.tr897.activity.mainindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.login.LoginActivity;
import com.galmedex.tr897.activity.mainindex.activity.LikerListActivity;
import com.galmedex.tr897.activity.mainindex.activity.NewsDetailActivity;
import com.galmedex.tr897.activity.mainindex.activity.SpecialSubjectActivity;
import com.galmedex.tr897.activity.mainindex.activity.VideoNewsListActivity;
import com.galmedex.tr897.activity.search.SearchActivity;
import com.galmedex.tr897.activity.webview.WebActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.galmedex.tr897.userinfo.UserInfo;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wendu.dsbridge.DWebView;

/** The rules the news jobs rest on: what needs a keyword, text or login, and what a missing item or empty list shows. */
@RunWith(RobolectricTestRunner.class)
public class NewsRulesTest extends ScreenTest {

    /**
     * Counts the backend's comment records whose content equals the text exactly, so a result of 0
     * shows the comment never reached the server. Every record needs a content field, or
     * getAsString is called on null.
     */
    private static int comments(String content) {
        return (int) TestUsers.records(server, "comments").stream().filter(c -> content.equals(c.get("content").getAsString())).count();
    }

    @Test
    public void searchNeedsAKeywordAndItsLiveTabListsOnlyLiveItems() {
        SearchActivity search = Ui.open(SearchActivity.class);
        // The keyword is only two spaces. The search must treat it as empty, toast the prompt and
        // leave the pager without an adapter, which the null assertion checks.
        Ui.type(search, R.id.et_search, "  ");
        Ui.click(search, R.id.tv_search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((ViewPager) search.findViewById(R.id.vp_search)).getAdapter());

        Ui.type(search, R.id.et_search, "路况");
        Ui.click(search, R.id.tv_search);
        ((ViewPager) search.findViewById(R.id.vp_search)).setCurrentItem(1);
        // The live tab is taken as the pager's second child view. Its empty view must turn
        // visible, and an adapter count of 0 shows that nothing listed there matched.
        View live = ((ViewPager) search.findViewById(R.id.vp_search)).getChildAt(1);
        Ui.until(() -> live.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) live.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyOrTooLongCommentIsNotSent() {
        Ui.signIn(server, "13800001411");
        NewsDetailActivity article = Ui.open(NewsDetailActivity.class, new Intent(context, NewsDetailActivity.class).putExtra("id", "6"));
        // The comment bar opens the input. Sending at once with nothing typed gives the
        // empty-content toast.
        Ui.click(article, R.id.rl_bottom_comment);
        Ui.click(article, R.id.send);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Builds 501 copies of one character by replacing the nulls of a fresh char array. The
        // toast must be the too-long one, and no record with that text may exist afterwards.
        String tooLong = new String(new char[501]).replace('\0', '长');
        Ui.type(article, R.id.keyboard_edittext_input, tooLong);
        Ui.click(article, R.id.send);
        assertEquals("评论内容过长", ShadowToast.getTextOfLatestToast());
        assertEquals(0, comments(tooLong));
    }

    @Test
    public void anArticleThatIsGoneShowsTheRetryView() {
        // No article exists for this id. The wait needs the not-found toast, and the retry button
        // must be shown after it.
        NewsDetailActivity article = Ui.open(NewsDetailActivity.class, new Intent(context, NewsDetailActivity.class).putExtra("id", "999"));
        Ui.until(() -> "内容不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(article.findViewById(R.id.btn_try).isShown());

        // A second article loads normally. A non-empty title marks the load as done, and only then
        // is the retry button checked to be hidden.
        NewsDetailActivity found = Ui.open(NewsDetailActivity.class, new Intent(context, NewsDetailActivity.class).putExtra("id", "1"));
        Ui.until(() -> !Ui.text(found, R.id.tv_newsDetail_content_title).isEmpty());
        assertFalse(found.findViewById(R.id.btn_try).isShown());
    }

    @Test
    public void loggedOutTheH5PageGetsNoTokenAndALikeAsksForTheLogin() {
        // Clearing the stored user logs the app out before any screen opens.
        UserInfo.instance(context).clear();
        WebActivity web = Ui.open(WebActivity.class, new Intent(context, WebActivity.class).putExtra("url", "https://h5.example/page").putExtra("name", "页面"));
        // The last URL the web view loaded is the given one plus only the source and fromSource
        // query parameters, which shows that nothing else, such as a token, is appended while
        // logged out.
        assertEquals("https://h5.example/page?source=2&fromSource=HMAPP", shadowOf(Views.first(web, DWebView.class)).getLastLoadedUrl());

        VideoNewsListActivity list = Ui.open(VideoNewsListActivity.class,
                new Intent(context, VideoNewsListActivity.class).putExtra("classificationId", "19").putExtra("id", "22"));
        // Liking the first video row while logged out must start LoginActivity, and no like record
        // for domainId 501 may reach the backend.
        Ui.click(Ui.row(list, R.id.rv_video_list, 0).findViewById(R.id.ll_like));
        Ui.openNext(list, LoginActivity.class);
        assertTrue(TestUsers.records(server, "likes").stream().noneMatch(l -> "501".equals(l.get("domainId").getAsString())));
    }

    @Test
    public void aSpecialPartWithFewerThanFiveNewsHasNoMoreAndAnUnlikedItemNoLikers() {
        SpecialSubjectActivity subject = Ui.open(SpecialSubjectActivity.class, new Intent(context, SpecialSubjectActivity.class).putExtra("id", "1"));
        // Part 0 shows its more link and part 1 hides it, which is the few-news rule named by the
        // test.
        assertEquals(View.VISIBLE, Ui.row(subject, R.id.recycler_view, 0).findViewById(R.id.root_more).getVisibility());
        assertEquals(View.GONE, Ui.row(subject, R.id.recycler_view, 1).findViewById(R.id.root_more).getVisibility());

        // The liker list opens for an item nobody has liked. Its no-data view turns visible and
        // its adapter holds no rows.
        LikerListActivity likers = Ui.open(LikerListActivity.class, LikerListActivity.getCallingIntent(context, "6", "1"));
        Ui.until(() -> likers.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertFalse(((RecyclerView) likers.findViewById(R.id.rv_liker)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void onlyAVideoArticleShowsItsPlayer() {
        // This article must make its fl_video frame visible. The text article opened next keeps
        // the frame gone once its title has loaded.
        NewsDetailActivity video = Ui.open(NewsDetailActivity.class, new Intent(context, NewsDetailActivity.class).putExtra("id", "5"));
        Ui.until(() -> video.findViewById(R.id.fl_video).getVisibility() == View.VISIBLE);

        NewsDetailActivity text = Ui.open(NewsDetailActivity.class, new Intent(context, NewsDetailActivity.class).putExtra("id", "1"));
        Ui.until(() -> !Ui.text(text, R.id.tv_newsDetail_content_title).isEmpty());
        assertEquals(View.GONE, text.findViewById(R.id.fl_video).getVisibility());
    }
}
