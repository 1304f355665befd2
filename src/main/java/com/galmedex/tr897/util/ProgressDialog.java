/*
 * Shows blocking loading dialogs and lets callers update or close them later from anywhere through
 * static methods. Call instance() first, because it stores the Context and the tag that the next
 * show() uses. The tag stays set across calls until another instance(context, tag) changes it.
 * Each show creates a new RxDialog, keeps it as the latest one for the no-argument dismiss(), and
 * files it in a tag-keyed map for dismiss(tag) and dismissAll(). showInfo and updateProgress write
 * into the text views kept from the latest dialog shown through the listener overload.
 */
package com.galmedex.tr897.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.widget.RxDialog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 加载进度框
 */
public class ProgressDialog {

    /**
     * This is a lazily created singleton. The instance itself holds nothing, and all shared state
     * lives in the static fields below.
     */
    private static ProgressDialog   commonDialog;

    private static RxDialog rxDialog;

    private static TextView tv_progress,tv_info;

    /**
     * This is the Context for the next dialog, replaced on every instance() call. It is held
     * statically, so the last context passed stays referenced until it is replaced.
     */
    private static Context context;

    /**
     * The map is keyed by tag. The key is null when no tag was ever set, which HashMap accepts, so
     * untagged dialogs share one slot.
     */
    private static Map<String,RxDialog>    rxDialogMap = new HashMap<String, RxDialog>();
    private static String tag;

    private ProgressDialog(){
        rxDialogMap = new HashMap<String, RxDialog>();
    }

    /**
     * The context is stored before the double-checked creation, so it reflects the latest caller
     * even when the singleton already exists.
     */
    public static ProgressDialog instance(Context Context) {
        context = Context;
        if (commonDialog == null) {
            synchronized (ProgressDialog.class) {
                if (commonDialog == null) {
                    commonDialog = new ProgressDialog();
                }
            }
        }
        return commonDialog;
    }

    /**
     * This works like instance(Context), but it also sets the static tag that the following show()
     * files its dialog under.
     */
    public static ProgressDialog instance(Context Context,String tag) {
        context = Context;
        ProgressDialog.tag = tag;
        if (commonDialog == null) {
            synchronized (ProgressDialog.class) {
                if (commonDialog == null) {
                    commonDialog = new ProgressDialog();
                }
            }
        }
        return commonDialog;
    }


    public void show(){
        show((DialogInterface.OnDismissListener)null);
    }

    public void show(boolean cancleable){
        show(cancleable,null);
    }

    /**
     * This overload leaves tv_progress and tv_info as they were, because only show(listener)
     * assigns them.
     */
    public void show(boolean cancleable,DialogInterface.OnDismissListener dismissListener){
        final RxDialog dialog = new RxDialog(context);
        dialog.setCancelable(cancleable);
        View loadingView = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);

        if (dismissListener!=null){
            dialog.setOnDismissListener(dismissListener);
        }
        dialog.setContentView(loadingView);
        dialog.show();
        record(dialog);
    }

    /**
     * show() calls this with a null listener, and the dialog is cancelable. It also captures this
     * layout's progress and info views for later text updates.
     */
    public void show(DialogInterface.OnDismissListener dismissListener){
        final RxDialog dialog = new RxDialog(context);
        dialog.setCancelable(true);
        View loadingView = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        tv_progress = (TextView)loadingView.findViewById(R.id.tv_progress);
        tv_info = (TextView)loadingView.findViewById(R.id.tv_info);
        if (dismissListener!=null){
            dialog.setOnDismissListener(dismissListener);
        }
        dialog.setContentView(loadingView);

        // show() throws BadTokenException when the stored context's window is gone, for example a
        // finished Activity. The exception is logged, and the dialog is still recorded.
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
        record(dialog);
    }

    /**
     * Keeps the dialog as the latest and under the current tag. A second show under the same tag
     * replaces the map entry for that tag and closes the earlier dialog.
     */
    private static void record(RxDialog dialog){
        rxDialog = dialog;
        RxDialog previous = rxDialogMap.put(tag,dialog);
        if (previous!=null && previous.isShowing()){
            previous.dismiss();
        }
    }

    /**
     * This only acts while the latest dialog is showing. An empty string or a missing view leaves
     * the text unchanged.
     */
    public static void showInfo(String string){

        if (rxDialog!=null &&rxDialog.isShowing()){

            if (TextUtils.isEmpty(string)){
                return;
            }
            if (tv_info==null){
                return;
            }
            try {
                tv_info.setText(string);
                tv_info.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    public static void updateProgress(String string){

        if (rxDialog!=null &&rxDialog.isShowing()){

            if (TextUtils.isEmpty(string)){
                return;
            }
            if (tv_progress ==null){
                return;
            }
            try {
                tv_progress.setText(string);
                tv_progress.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * This closes only the most recently shown dialog, and its map entry stays. Clearing
     * tv_progress makes later updateProgress calls return early until show(listener) runs again.
     */
    public static void dismiss(){
        if (rxDialog!=null && rxDialog.isShowing()){
            rxDialog.dismiss();
            tv_progress =null;
        }
    }
    /**
     * The entry is dismissed and removed only if its dialog is still showing. An entry whose
     * dialog was already closed stays until record() replaces it.
     */
    public static void dismiss(String tag){
        if(rxDialogMap.get(tag)!=null&&rxDialogMap.get(tag).isShowing()){
            rxDialogMap.get(tag).dismiss();
            rxDialogMap.remove(tag);
            tv_progress =null;
        }
    }
    public static void dismissAll(){
        // Removing through the iterator avoids ConcurrentModificationException while walking the
        // key set. Entries whose dialog is no longer showing are left in place.
        Iterator<String> iterator = rxDialogMap.keySet().iterator();
        while(iterator.hasNext()){
            String key = iterator.next();
            if(rxDialogMap.get(key)!=null&&rxDialogMap.get(key).isShowing()){
                rxDialogMap.get(key).dismiss();
                iterator.remove();
            }
        }
    }

}
