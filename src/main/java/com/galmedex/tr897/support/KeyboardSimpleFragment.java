/*
 * A comment input fragment with a send button and an emoji panel hosted by a child FaceFragment.
 * Send passes the raw text to OnSendClickListener and clears the field; for non-blank text it also
 * closes the emoji panel and the soft keyboard. The panel and the soft keyboard are kept apart:
 * keyboard-show events and taps on the field call resetKeyboard, and opening the panel hides the
 * keyboard and reveals the panel after a delay. Panel changes are reported through
 * OnKeyboardAddShowListener, and keyboard heights are forwarded to OnSoftKeyBoardChangeListener.
 * The public methods touch views, so onCreateView must have run first.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galmedex.tr897.R;
import com.galmedex.tr897.util.SoftkeyboardListener;
import com.galmedex.tr897.util.UmengUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.tb.emoji.Emoji;
import com.tb.emoji.EmojiUtil;
import com.tb.emoji.FaceFragment;

/**
 * Describe: 公共键盘
 */
public class KeyboardSimpleFragment extends Fragment {
    private EditText keyboard_edittext_input;
    /**
     * Told true when the emoji panel opens and false when it closes; null means no one is told.
     */
    private KeyboardFragment.OnKeyboardAddShowListener onKeyboardAddShowListener;

    public interface OnEditFocusListener{
        public void editFocues();
    }
    public interface OnSendClickListener{
        public void onSendClicked(String content);
    }
    //界面上按钮
    private View send;
    private View emoji_show;
    private FrameLayout live_showview;
    private OnEditFocusListener mOnEditFocusListener;
    private OnSendClickListener onSendClickListener;
    public static KeyboardSimpleFragment instance() {
        KeyboardSimpleFragment keyboardFragment = new KeyboardSimpleFragment();
        return keyboardFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics resume and pause are paired with the fragment lifecycle.
        UmengUtils.onResumeToFragment(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPauseToFragment(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent and returned as the fragment's view.
        View view = inflater.inflate(R.layout.keyboard_simple, null);
        send = view.findViewById(R.id.send);
        emoji_show = view.findViewById(R.id.emoji_show);
        live_showview = view.findViewById(R.id.live_showview);
        keyboard_edittext_input = view.findViewById(R.id.keyboard_edittext_input);

        send.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                //用于向评论区添加评论内容 (adapter)
                String content = keyboard_edittext_input.getText().toString();
                if (onSendClickListener != null){
                    onSendClickListener.onSendClicked(content);
                }
                // The field is cleared whether or not the text was blank.
                keyboard_edittext_input.setText("");
                // Only non-blank text closes the panel and keyboard. Three spaces, for example,
                // are still sent and cleared, but the keyboard stays up.
                if (!TextUtils.isEmpty(content.trim())) {
                    resetKeyboard();

                    // getActivity is used here, so the fragment must still be attached when send
                    // is tapped.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(keyboard_edittext_input.getWindowToken(), 0);
                }
            }
        });

        keyboard_edittext_input.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // Tapping the field closes the emoji panel so that only the keyboard is showing.
                resetKeyboard();
            }
        });

        // The listener is registered on the activity, so every keyboard show closes the emoji
        // panel before the height is forwarded.
        SoftkeyboardListener.setListener(getActivity(), new SoftkeyboardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                resetKeyboard();
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardShow(height);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardHide(height);
                }
            }
        });

        emoji_show.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // If the panel is open, it is closed and the listener is told false.
                if (live_showview.getVisibility() == View.VISIBLE) {
                    live_showview.setVisibility(View.GONE);
                    if (onKeyboardAddShowListener != null){
                        onKeyboardAddShowListener.onKeyboardAddViewShowListener(false);
                    }
                } else {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(keyboard_edittext_input.getWindowToken(), 0);
                    // The keyboard is asked to hide first, and the panel turns visible 150 ms
                    // later instead of in the same step.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            live_showview.setVisibility(View.VISIBLE);
                        }
                    }, 150);
                    // The listener hears true at once, before the delayed panel has actually
                    // appeared.
                    if (onKeyboardAddShowListener != null){
                        onKeyboardAddShowListener.onKeyboardAddViewShowListener(true);
                    }
                }
            }
        });

        FaceFragment faceFragment = FaceFragment.Instance();
        FragmentManager fragmentManager = getChildFragmentManager();
        // The FaceFragment goes into the panel container through the child manager, so its
        // lifecycle follows this fragment; a fresh one is added on each onCreateView.
        fragmentManager.beginTransaction().add(R.id.live_showview, faceFragment).commit();


        // 表情返回  注册接口回调
        faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            //表情删除
            @Override
            public void onEmojiDelete() {
                String text = keyboard_edittext_input.getText().toString();
                // An empty field leaves nothing to delete.
                if (text.isEmpty()) {
                    return;
                }
                // Bracketed removal happens only when the character before the cursor is "]".
                // Everything from the last "[" before it up to the cursor is then deleted, e.g.
                // "ab[x]" with the cursor at 5 becomes "ab". Otherwise a single DEL is sent.
                int selection = keyboard_edittext_input.getSelectionStart();
                if (selection > 0 && "]".equals(text.substring(selection - 1, selection))){
                    int index = text.lastIndexOf("[", selection - 1);
                    // With no "[" before it, only one character is deleted.
                    if (index == -1) {
                        int action = KeyEvent.ACTION_DOWN;
                        int code = KeyEvent.KEYCODE_DEL;
                        KeyEvent event = new KeyEvent(action, code);
                        // A synthetic DEL key-down sent straight to the EditText removes one
                        // character before the cursor, like a backspace.
                        keyboard_edittext_input.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                        return;
                    }
                    keyboard_edittext_input.getText().delete(index, selection);
                } else {
                    int action = KeyEvent.ACTION_DOWN;
                    int code = KeyEvent.KEYCODE_DEL;
                    KeyEvent event = new KeyEvent(action, code);
                    // This is the same single-character backspace used when no bracketed emoji
                    // ends at the cursor.
                    keyboard_edittext_input.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                }
            }

            // 表情显示
            @Override
            public void onEmojiClick(Emoji emoji) {
                if (emoji == null) {
                    return;
                }
                try {
                    int index = keyboard_edittext_input.getSelectionStart();
                    Editable editable = keyboard_edittext_input.getEditableText();
                    // A negative start means there is no cursor, so the emoji text is appended at
                    // the end.
                    if (index < 0) {
                        editable.append(emoji.getContent());
                    } else {
                        editable.insert(index, emoji.getContent());
                    }
                    // EmojiUtil renders the field's whole text again, so the cursor is set
                    // explicitly afterwards.
                    EmojiUtil.handlerEmojiText(keyboard_edittext_input, editable.toString(),getActivity());
                    // The cursor moves past the inserted text: at index 4 with a 5-character
                    // emoji, it lands at 9.
                    keyboard_edittext_input.setSelection(index + emoji.getContent().length());
                } catch (Exception e) {
                    // Any failure is printed and swallowed, so the click has no further effect.
                    e.printStackTrace();
                }
            }
        });
        return view;
    }


    //获取焦点并显示软键盘
    public void showSoftInput() {
        // Focus comes before the request because the input method shows for a focused view.
        keyboard_edittext_input.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) keyboard_edittext_input.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(keyboard_edittext_input, 0);
    }

    //隐藏软键盘
    public void hideSoftInput() {
        keyboard_edittext_input.requestFocus();
        InputMethodManager imm = (InputMethodManager) keyboard_edittext_input
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the input field, so the call needs the view to be attached.
        imm.hideSoftInputFromWindow(keyboard_edittext_input.getWindowToken(), 0);
    }


    public void addReplyMsg(String name) {
        if (mOnEditFocusListener != null){
            mOnEditFocusListener.editFocues();
        }
        // The focus callback runs first, then the hint names the reply target; for the name "A",
        // the hint becomes "回复A:".
        keyboard_edittext_input.setHint("回复" + name + ":");
    }

    public void setCommonMsg() {
        if (mOnEditFocusListener != null){
            mOnEditFocusListener.editFocues();
        }
        // Same sequence as addReplyMsg, with the generic comment hint.
        keyboard_edittext_input.setHint("评论......");
    }

    public void setCommentEditListener(OnEditFocusListener listener){
        mOnEditFocusListener = listener;
    }

    public void hideEmoji() {
        if (live_showview.getVisibility() == View.VISIBLE) {
            // Unlike resetKeyboard, this hides the panel without notifying
            // onKeyboardAddShowListener.
            live_showview.setVisibility(View.GONE);
        }
    }

    public void resetKeyboard() {
        // The false notice goes out only when the panel was not already GONE, so INVISIBLE also
        // counts as open; the panel is then forced to GONE.
        if (live_showview.getVisibility() != View.GONE) {
            if (onKeyboardAddShowListener != null){
                onKeyboardAddShowListener.onKeyboardAddViewShowListener(false);
            }
        }
        live_showview.setVisibility(View.GONE);
    }

    public boolean isEmojiShow() {
        return (live_showview.getVisibility() == View.VISIBLE);
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    public void setOnKeyboardAddShowListener(KeyboardFragment.OnKeyboardAddShowListener onKeyboardAddShowListener){
        this.onKeyboardAddShowListener = onKeyboardAddShowListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * Public and also settable; while null, keyboard show and hide heights are not forwarded.
     */
    public OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public void setSoftKeyboardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }
}
