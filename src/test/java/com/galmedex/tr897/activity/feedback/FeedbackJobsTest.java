/*
 * Drives the feedback screen under Robolectric against the server that ScreenTest provides, then
 * checks both the screen and the records stored under "feedbacks". One test submits with a chosen
 * picture. One checks that the chosen system and the typed model are sent. One walks the
 * validation toasts in the order the screen asks for them. Each submitting test signs in, fills
 * the form and clicks commit, then waits for the activity to finish before it reads the toast or
 * the stored record.
 */
package com.galmedex.tr897.activity.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;


import com.galmedex.tr897.R;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sending feedback with a picture. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest extends ScreenTest {

    @Test
    public void feedbackWithAPictureIsStored() throws IOException {
        Ui.signIn(server, "13800000401");
        // Only this test picks a picture, so only this test grants storage, and it does so before
        // the screen opens.
        Ui.grantStorage();
        FeedbackActivity feedback = Ui.open(FeedbackActivity.class, FeedbackActivity.getCallingIntent(context));
        Ui.click(feedback, R.id.rl_android);
        Ui.type(feedback, R.id.et_phone, "Pixel 8");
        Ui.type(feedback, R.id.et_question, "路况页面打不开");
        Ui.click(feedback, R.id.iv_upload_pic);
        Ui.choosePicture(feedback, "screen.png");
        // A chosen picture swaps the upload button for the picture list.
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.rv_pic).getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.iv_upload_pic).getVisibility());

        Ui.click(feedback, R.id.btn_commit);
        // Submission does not end within the click, so the test holds until the activity is
        // finishing before it checks the toast and the records.
        Ui.until(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> stored = TestUsers.records(server, "feedbacks");
        // The last stored record is the one checked, so feedback already on the server does not
        // change which record is read.
        JsonObject sent = stored.get(stored.size() - 1);
        assertEquals("路况页面打不开", sent.get("message").getAsString());
        // The contact info is expected to be the signed-in phone, which the form never types.
        assertEquals("13800000401", sent.get("contactInfo").getAsString());
        // Only the suffix is checked, because the stored URL carries whatever prefix the upload
        // gives the file.
        assertTrue(sent.get("imgUrls").getAsString().endsWith("screen.png"));
    }

    @Test
    public void feedbackSendsTheChosenSystemAndTypedModel() {
        Ui.signIn(server, "13800005800");
        FeedbackActivity feedback = Ui.open(FeedbackActivity.class, FeedbackActivity.getCallingIntent(context));
        Ui.click(feedback, R.id.rl_ios);
        Ui.type(feedback, R.id.et_phone, "iPhone 15");
        Ui.type(feedback, R.id.et_question, "收听页没有声音");
        Ui.click(feedback, R.id.btn_commit);
        Ui.until(feedback::isFinishing);
        // get(0) relies on this submission being the first feedback record.
        JsonObject sent = TestUsers.records(server, "feedbacks").get(0);
        // Choosing rl_ios is expected to send the lowercase "ios", and the typed model goes out as
        // "type".
        assertEquals("ios", sent.get("system").getAsString());
        assertEquals("iPhone 15", sent.get("type").getAsString());
    }

    @Test
    public void feedbackNeedsTheSystemModelAndQuestionInTurn() {
        // Opened without a sign-in or a calling intent, because the validation toasts come before
        // anything needs a user.
        FeedbackActivity feedback = Ui.open(FeedbackActivity.class);
        // Each commit with one more field filled moves the toast on to the next missing field:
        // system, then model, then question.
        Ui.click(feedback, R.id.btn_commit);
        assertEquals("请选择您的手机系统", ShadowToast.getTextOfLatestToast());
        Ui.click(feedback, R.id.rl_ios);
        Ui.click(feedback, R.id.btn_commit);
        assertEquals("请填写您的手机型号", ShadowToast.getTextOfLatestToast());
        Ui.type(feedback, R.id.et_phone, "iPhone");
        Ui.click(feedback, R.id.btn_commit);
        assertEquals("请填写您所遇到的问题", ShadowToast.getTextOfLatestToast());
        // Failing validation keeps the screen open.
        assertFalse(feedback.isFinishing());
    }
}
