/*
 * Connects the publishing screen's layout to FoodTravelFabuActivity: views are looked up by id
 * under a root view and stored in activity fields, and click listeners forward taps to either
 * onClick or onViewClicked. The location text, picture row, tv_fabu text, back row and location
 * delete icon go to onClick, while the three select buttons go to onViewClicked, so each method
 * has to branch on the view it receives. unbind clears the fields and detaches every listener, and
 * it throws if the binding was already cleared.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.widget.BorderTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.autolayout.AutoLinearLayout;

public class FoodTravelFabuActivity_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind, which is how a repeat call is detected.
     */
    private FoodTravelFabuActivity target;

    /**
     * These eight fields keep the clickable views so unbind can detach their listeners; several of
     * them are the same objects stored in activity fields.
     */
    private View view7f090360;
    private View view7f090322;
    private View view7f09016a;
    private View view7f09004f;
    private View view7f09004d;
    private View view7f09004e;
    private View view7f0900cd;
    private View view7f090362;

    /**
     * Searches the decor view, so setContentView must have run already.
     */
    public FoodTravelFabuActivity_ViewBinding(FoodTravelFabuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every listener captures this parameter; nulling the field in unbind
     * does not stop them, which is why unbind also detaches them.
     */
    public FoodTravelFabuActivity_ViewBinding(final FoodTravelFabuActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, so one
        // missing id fails the whole binding.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // For views that are both a field and a click target, the view is fetched once untyped and
        // castView then checks its type, so the field and the listener refer to the same object.
        view7f090360 = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
        target.tvLocation = Utils.castView(view7f090360, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // Debounced: a tap arriving before the previous debounced tap's re-enable post has run on
        // the main thread is ignored, across all such views, which guards against a double tap.
        view7f090360.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f090322 = Utils.findRequiredView(source, R.id.ll_pic, "field 'llPic' and method 'onClick'");
        target.llPic = Utils.castView(view7f090322, R.id.ll_pic, "field 'llPic'", AutoLinearLayout.class);
        view7f090322.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
        view7f09016a = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onClick'");
        target.tvFabu = Utils.castView(view7f09016a, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        view7f09016a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // imageSelectNodate is kept as a plain View with no type check.
        target.imageSelectNodate = Utils.findRequiredView(source, R.id.image_select_nodate, "field 'imageSelectNodate'");
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.videoSelected = Utils.findRequiredViewAsType(source, R.id.video_selected, "field 'videoSelected'", StandardGSYVideoPlayer.class);
        target.videoDelete = Utils.findRequiredViewAsType(source, R.id.video_delete, "field 'videoDelete'", ImageView.class);
        // The three select buttons are BorderTextView; castView throws if the layout declares
        // another type at these ids.
        view7f09004f = Utils.findRequiredView(source, R.id.bt_select_one, "field 'btSelectOne' and method 'onViewClicked'");
        target.btSelectOne = Utils.castView(view7f09004f, R.id.bt_select_one, "field 'btSelectOne'", BorderTextView.class);
        view7f09004f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f09004d = Utils.findRequiredView(source, R.id.bt_select_two, "field 'btSelectTwo' and method 'onViewClicked'");
        target.btSelectTwo = Utils.castView(view7f09004d, R.id.bt_select_two, "field 'btSelectTwo'", BorderTextView.class);
        view7f09004d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f09004e = Utils.findRequiredView(source, R.id.bt_select_three, "field 'btSelectThree' and method 'onViewClicked'");
        target.btSelectThree = Utils.castView(view7f09004e, R.id.bt_select_three, "field 'btSelectThree'", BorderTextView.class);
        view7f09004e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvTakePic = Utils.findRequiredViewAsType(source, R.id.iv_take_pic, "field 'mIvTakePic'", ImageView.class);
        // rl_back and iv_delete_location are only click targets; the activity has no field for
        // either of them.
        view7f0900cd = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view7f0900cd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f090362 = Utils.findRequiredView(source, R.id.iv_delete_location, "method 'onClick'");
        view7f090362.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FoodTravelFabuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields stops the activity from holding the view tree after unbind.
        target.ivBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.tvLocation = null;
        target.llPic = null;
        target.mRecyclerView = null;
        target.llDel = null;
        target.tvFabu = null;
        target.imageSelectNodate = null;
        target.etTitle = null;
        target.videoSelected = null;
        target.videoDelete = null;
        target.btSelectOne = null;
        target.btSelectTwo = null;
        target.btSelectThree = null;
        target.mIvTakePic = null;

        // Each listener must be detached because it references the activity directly; without
        // this, a late tap would still call onClick or onViewClicked.
        view7f090360.setOnClickListener(null);
        view7f090360 = null;
        view7f090322.setOnClickListener(null);
        view7f090322 = null;
        view7f09016a.setOnClickListener(null);
        view7f09016a = null;
        view7f09004f.setOnClickListener(null);
        view7f09004f = null;
        view7f09004d.setOnClickListener(null);
        view7f09004d = null;
        view7f09004e.setOnClickListener(null);
        view7f09004e = null;
        view7f0900cd.setOnClickListener(null);
        view7f0900cd = null;
        view7f090362.setOnClickListener(null);
        view7f090362 = null;
    }
}
