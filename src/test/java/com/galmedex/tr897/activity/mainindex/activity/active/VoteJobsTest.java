/*
 * Exercises the vote activity's screens under Robolectric against a test server: reading activity
 * 1's introduction, voting from a tab and again from a work's page, sharing, entering a text work,
 * listing one's own works, a voice work's countdown, and the sign-up list. openVote is the shared
 * entry point. It opens ActiveMomentsActivity with actionId 1 and returns only once the title has
 * loaded. Tests that vote, enter works or sign up sign in first. The voice test does not, and
 * builds its work directly in the server's contestants data.
 */
package com.galmedex.tr897.activity.mainindex.activity.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.JoinActionPropleShowActivity;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.testing.Views;
import com.google.gson.JsonObject;

import backend.TestData;
import backend.TestUsers;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The vote activity: introduction, works by votes, voting, a work's page, entering a work, one's works; sign-ups. */
@RunWith(RobolectricTestRunner.class)
public class VoteJobsTest extends ScreenTest {

    /**
     * The title is filled in from the server's answer, so waiting for it means the activity's data
     * has arrived before any tab is used.
     */
    private ActiveMomentsActivity openVote() {
        ActiveMomentsActivity vote = Ui.open(ActiveMomentsActivity.class,
                new Intent(context, ActiveMomentsActivity.class).putExtra("actionId", "1"));
        Ui.until(() -> "最美司机评选".equals(Ui.text(vote, R.id.tv_title)));
        return vote;
    }

    @Test
    public void aWorkIsVotedForFromTheHotTabAndItsPageIsShared() {
        Ui.signIn(server, "13800001851");
        ActiveMomentsActivity vote = openVote();
        WebView intro = Views.first(vote, WebView.class);
        // The introduction is rendered with loadDataWithBaseURL, so its HTML is read from the
        // shadow's record of that call rather than from a loaded URL.
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("为你喜欢的司机投票"));

        // Tab 2 lists the works; the test waits for a known work's text before touching the list.
        Ui.click(vote, R.id.active_tab_2);
        Ui.until(() -> Views.shows(vote, "公交线路上的微笑"));
        RecyclerView works = vote.findViewById(R.id.rv_works);
        View first = works.getChildAt(0);
        // The count is read before voting, so the expected value after a successful vote is that
        // count plus one; for example 7 becomes 8.
        String before = ((android.widget.TextView) first.findViewById(R.id.tv_like_count)).getText().toString();
        Ui.click(first.findViewById(R.id.rl_like_btn));
        Ui.until(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), ((android.widget.TextView) first.findViewById(R.id.tv_like_count)).getText().toString());

        Ui.click(first);
        Intent next = shadowOf(vote).getNextStartedActivity();
        // The work's page loads its own copy of the count, which must already include the vote. A
        // second vote on the same day must be refused with a toast.
        ActiveMomentsDetailActivity work = Ui.open(ActiveMomentsDetailActivity.class, next);
        Ui.until(() -> !Ui.text(work, R.id.tv_user_name).isEmpty());
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), Ui.text(work, R.id.tv_like_count));
        Ui.click(work, R.id.rl_like_btn);
        Ui.until(() -> "今天已经为TA投过票了".equals(ShadowToast.getTextOfLatestToast()));

        // Sharing shows a fragment tagged BottomSheetFragment instead of starting an activity.
        Ui.click(vote, R.id.rl_share);
        assertNotNull(vote.getSupportFragmentManager().findFragmentByTag("BottomSheetFragment"));
    }

    @Test
    public void aWorkIsEnteredAndShowsUnderOnesWorks() {
        Ui.signIn(server, "13800001852");
        ActiveMomentsActivity vote = openVote();
        assertEquals(View.VISIBLE, vote.findViewById(R.id.upload_btn).getVisibility());
        // The upload button opens a choice, and its text option starts ActiveUploadActivity for a
        // result.
        Ui.click(vote, R.id.upload_btn);
        Ui.click(vote, R.id.ll_text_btn);
        ShadowActivity.IntentForResult request = shadowOf(vote).getNextStartedActivityForResult();
        ActiveUploadActivity upload = Ui.open(ActiveUploadActivity.class, request.intent);
        assertEquals("最美司机评选", Ui.text(upload, R.id.tv_title));

        // Submitting with empty content must be refused with a toast before anything is sent.
        Ui.click(upload, R.id.tv_submit);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        Ui.type(upload, R.id.et_content, "每天准点发车的公交司机");
        Ui.click(upload, R.id.tv_submit);
        Ui.until(upload::isFinishing);
        // A successful entry finishes with RESULT_OK. The server must then hold a contestant
        // record with this user's id and the typed content.
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        JsonObject user = TestUsers.byPhone(server, "13800001852");
        assertTrue(TestUsers.records(server, "contestants").stream().anyMatch(w -> w.get("userId").equals(user.get("id"))
                && "每天准点发车的公交司机".equals(w.get("content").getAsString())));

        // A freshly opened vote screen must show the mine button for this user. MyVoteActivity
        // must list the user's own work and not the seeded work of someone else.
        ActiveMomentsActivity again = openVote();
        Ui.until(() -> again.findViewById(R.id.mine_btn).getVisibility() == View.VISIBLE);
        Ui.click(again, R.id.mine_btn);
        MyVoteActivity mine = Ui.open(MyVoteActivity.class, shadowOf(again).getNextStartedActivity());
        Ui.until(() -> Views.shows(mine, "每天准点发车的公交司机"));
        assertFalse(Views.shows(mine, "公交线路上的微笑"));
    }

    @Test
    public void aVoiceWorksLengthCountsDownOnlyWhileItPlays() {
        // An audioLength of 75 seconds is expected to show as 01:15.
        JsonObject work = TestData.add(server, "contestants", "appVoteActivityId", 1, "userName", "钱师傅", "content", "路口的提醒",
                "mediaType", 2, "audioUrl", server.url() + "files/voice.mp3", "audioLength", 75, "voteTotal", 0, "flag", 1, "userId", 0);
        ActiveMomentsDetailActivity page = Ui.open(ActiveMomentsDetailActivity.class,
                ActiveMomentsDetailActivity.getCallingIntent(context, "路口的提醒", work.get("id").getAsString(), 0));
        Ui.until(() -> "01:15".equals(Ui.text(page, R.id.tv_voice_duration)));
        // Five idle seconds without playing must leave the shown length unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("01:15", Ui.text(page, R.id.tv_voice_duration));

        // The sequence is play for ten seconds, pause, then idle ten more. Only the played span
        // counts, so 75 − 10 = 65 seconds shows as 01:05, and resuming for five more seconds gives
        // 01:00.
        Ui.click(page, R.id.iv_voice);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Ui.click(page, R.id.iv_voice);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("01:05", Ui.text(page, R.id.tv_voice_duration));
        Ui.click(page, R.id.iv_voice);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("01:00", Ui.text(page, R.id.tv_voice_duration));
    }

    @Test
    public void theSignUpListShowsWhoSignedUp() {
        Ui.signIn(server, "13800001853");
        JsonObject user = TestUsers.byPhone(server, "13800001853");
        // An apply record for activity 1 with an empty info list is enough for the user's nickname
        // to appear on the sign-up list.
        TestData.add(server, "applies", "userId", user.get("id"), "activityId", 1, "applyInfoJson", "[]");
        JoinActionPropleShowActivity people = Ui.open(JoinActionPropleShowActivity.class,
                new Intent(context, JoinActionPropleShowActivity.class).putExtra("activeId", "1"));
        Ui.until(() -> Views.shows(people, user.get("nickname").getAsString()));
        assertEquals("报名人员", Ui.text(people, R.id.tv_title));
    }
}
