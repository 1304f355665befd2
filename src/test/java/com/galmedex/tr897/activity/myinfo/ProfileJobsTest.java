/*
 * Edits the signed-in user's profile through MyInfoActivity: nickname, sex, place, birthday and
 * avatar. Each change is checked both in the server's user record and in the locally stored
 * UserInfo. Pickers are driven by index with Ui.pick, so each expected value follows from the
 * picker's option order. The poster screen is checked for its title, its QR image and saving the
 * image to a file.
 */
package com.galmedex.tr897.activity.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;


import com.galmedex.tr897.R;
import com.galmedex.tr897.testing.ScreenTest;
import com.galmedex.tr897.testing.Ui;
import com.galmedex.tr897.userinfo.UserInfo;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import backend.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editing the profile: nickname, sex, place from province.json, birthday, avatar upload. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends ScreenTest {

    /**
     * Reads the server's record again on every call, so each assertion sees the latest write.
     */
    private static JsonObject serverUser(String phone) {
        return TestUsers.byPhone(server, phone);
    }

    @Test
    public void nicknameSexAndPlaceAreSaved() {
        Ui.signIn(server, "13800000301");
        MyInfoActivity info = Ui.open(MyInfoActivity.class);
        assertEquals("13800000301", Ui.text(info, R.id.myinfo_phone));
        assertEquals(serverUser("13800000301").get("nickname").getAsString(), Ui.text(info, R.id.myinfo_nickname_text));

        Ui.click(info, R.id.myinfo_nickname);
        Intent next = shadowOf(info).getNextStartedActivity();
        ChangeNickNameActivity nick = Ui.open(ChangeNickNameActivity.class, next);
        // The editor opens prefilled with the current nickname.
        assertEquals(Ui.text(info, R.id.myinfo_nickname_text), Ui.text(nick, R.id.edit_changenickname));
        Ui.type(nick, R.id.edit_changenickname, "路况达人");
        Ui.click(nick, R.id.save);
        Ui.until(nick::isFinishing);
        assertEquals("路况达人", serverUser("13800000301").get("nickname").getAsString());
        // load rereads the stored user, so this checks the copy saved on the device.
        assertEquals("路况达人", UserInfo.instance(context).load().getNickname());

        Ui.click(info, R.id.myinfo_sex_item);
        // Index 1 of the sex picker is the option the next lines expect to be female.
        Ui.pick(1);
        Ui.until(() -> "女".equals(Ui.text(info, R.id.myinfo_sex)));
        assertEquals("女", serverUser("13800000301").get("sex").getAsString());

        Ui.click(info, R.id.myinfo_lovate_item);
        // Picks province 1, city 0 and district 0. Only the shape of the result is checked: at
        // least four Han characters, stored alike on the server and locally.
        Ui.pick(1, 0, 0);
        Ui.until(() -> !UserInfo.instance(context).load().getLocation().isEmpty());
        String place = serverUser("13800000301").get("location").getAsString();
        assertEquals(place, UserInfo.instance(context).getLocation());
        assertTrue(place, place.matches("\\p{IsHan}{4,}"));
    }

    @Test
    public void birthdayIsSavedAndADayAfterTodayRefused() {
        Ui.signIn(server, "13800000302");
        MyInfoActivity info = Ui.open(MyInfoActivity.class);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Ui.click(info, R.id.myinfo_birth_item);
        // Year indices count from 1900, so index 90 picks 1990.
        Ui.pick(1990 - 1900);
        Ui.until(() -> Ui.text(info, R.id.myinfo_birth_text).startsWith("1990-"));
        assertTrue(serverUser("13800000302").get("birthday").getAsString().startsWith("1990-"));

        Calendar now = Calendar.getInstance();
        // Indices 11 and 30 pick December 31 of this year. That date lies after today except on
        // December 31 itself, when it is accepted and replaces the 1990 birthday.
        boolean lastDayOfYear = now.get(Calendar.MONTH) == Calendar.DECEMBER && now.get(Calendar.DAY_OF_MONTH) == 31;
        Ui.click(info, R.id.myinfo_birth_item);
        Ui.pick(year - 1900, 11, 30);
        if (!lastDayOfYear) {
            assertEquals("不能选择今日之后的日期", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(serverUser("13800000302").get("birthday").getAsString().startsWith(lastDayOfYear ? year + "-" : "1990-"));
    }

    @Test
    public void avatarIsUploadedAndSaved() throws IOException {
        Ui.signIn(server, "13800000303");
        // Storage access is granted first, because choosing the picture needs it.
        Ui.grantStorage();
        MyInfoActivity info = Ui.open(MyInfoActivity.class);
        Ui.click(info, R.id.myinfo_headpic);
        Ui.choosePicture(info, "head.png");
        Ui.until(() -> !serverUser("13800000303").get("headPic").getAsString().isEmpty());
        String url = serverUser("13800000303").get("headPic").getAsString();
        // The server keeps uploaded files under files/ and keeps the file's name.
        assertTrue(url, url.startsWith(server.url() + "files/") && url.endsWith("head.png"));
        Ui.until(() -> url.equals(UserInfo.instance(context).load().getHeadPic()));
        assertFalse(info.isFinishing());
    }

    @Test
    public void posterShowsTheCardWithTheLinksQrAndIsSaved() {
        Ui.grantStorage();
        ShareBean share = new ShareBean();
        share.setShareUrl("https://share.example/news/1");
        share.setShareTitle("标题");
        share.setCardTitle("海报标题");
        share.setShareType(4);
        PosterShareActivity poster = Ui.open(PosterShareActivity.class,
                new Intent(context, PosterShareActivity.class).putExtra("ShareBean", share));
        assertEquals("海报标题", Ui.text(poster, R.id.tv_card_title));
        assertTrue(((ImageView) poster.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
        Ui.click(poster, R.id.ll_save);
        String toast = ShadowToast.getTextOfLatestToast();
        // The success prefix is 8 characters long, so substring(8) is the saved file's path, and
        // the file must be non-empty.
        assertTrue(toast, toast.startsWith("保存成功，路径：") && new File(toast.substring(8)).length() > 0);
    }
}
