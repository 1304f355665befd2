// Stand-in for the emoji keyboard (com.tb.emoji): the emoji set, and text with emoji codes shown as their images.
package com.tb.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {
    private static final String[] CODES = {"[微笑]", "[大笑]", "[呲牙]", "[偷笑]", "[害羞]", "[调皮]", "[得意]", "[酷]",
            "[惊讶]", "[流泪]", "[大哭]", "[生气]", "[发怒]", "[委屈]", "[疑问]", "[晕]", "[睡]", "[再见]", "[鼓掌]",
            "[点赞]", "[握手]", "[胜利]", "[爱心]", "[玫瑰]"};
    private static final int[] IMAGES = {R.drawable.tb_emoji_01, R.drawable.tb_emoji_02, R.drawable.tb_emoji_03,
            R.drawable.tb_emoji_04, R.drawable.tb_emoji_05, R.drawable.tb_emoji_06, R.drawable.tb_emoji_07,
            R.drawable.tb_emoji_08, R.drawable.tb_emoji_09, R.drawable.tb_emoji_10, R.drawable.tb_emoji_11,
            R.drawable.tb_emoji_12, R.drawable.tb_emoji_13, R.drawable.tb_emoji_14, R.drawable.tb_emoji_15,
            R.drawable.tb_emoji_16, R.drawable.tb_emoji_17, R.drawable.tb_emoji_18, R.drawable.tb_emoji_19,
            R.drawable.tb_emoji_20, R.drawable.tb_emoji_21, R.drawable.tb_emoji_22, R.drawable.tb_emoji_23,
            R.drawable.tb_emoji_24};
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static ArrayList<Emoji> getEmojiList() {
        ArrayList<Emoji> emojis = new ArrayList<>();
        for (int i = 0; i < CODES.length; i++) emojis.add(new Emoji(IMAGES[i], CODES[i]));
        return emojis;
    }

    /** Shows the text in the view with each known emoji code drawn as its image, at the view's text size. */
    public static void handlerEmojiText(TextView comment, String content, Context context) throws IOException {
        SpannableStringBuilder text = new SpannableStringBuilder(content == null ? "" : content);
        int size = (int) (comment.getTextSize() * 1.3f);
        Matcher matcher = CODE.matcher(text);
        while (matcher.find()) {
            for (int i = 0; i < CODES.length; i++) {
                if (CODES[i].equals(matcher.group())) {
                    Bitmap bitmap = decodeSampledBitmapFromResource(context.getResources(), IMAGES[i], size, size);
                    text.setSpan(new ImageSpan(context, Bitmap.createScaledBitmap(bitmap, size, size, true)),
                            matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                }
            }
        }
        comment.setText(text);
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) sample *= 2;
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Deletes as the keyboard's delete key would. */
    public static void onBackKey(EditText editText) {
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }
}
