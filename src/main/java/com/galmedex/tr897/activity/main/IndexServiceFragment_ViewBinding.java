/*
 * Connects the views of an IndexServiceFragment's inflated layout to the fragment's fields and
 * sends clicks on eleven of those views to its single onViewClicked(View). unbind reverses both
 * steps. The constructor must be given a hierarchy that contains every listed id, because each
 * lookup is required. unbind may run only once. Each clickable view is also kept in a field of
 * this object, so unbind can detach its listener even when the fragment holds no field for that
 * view.
 */
package com.galmedex.tr897.activity.main;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class IndexServiceFragment_ViewBinding<T extends IndexServiceFragment> implements Unbinder {
    /**
     * The bound fragment, set in the constructor and set back to null at the end of unbind; a null
     * here is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Each of these holds one view that was given a click listener, kept only so unbind can remove
     * that listener; six also have fragment fields and five do not.
     */
    private View view2131362405;
    private View view2131362447;
    private View view2131362446;
    private View view2131362445;
    private View view2131362454;
    private View view2131362418;
    private View view2131364855;
    private View view2131364618;
    private View view2131362942;
    private View view2131362932;
    private View view2131362920;

    /**
     * Every lookup goes through Utils.findRequiredView, which throws IllegalStateException when
     * the id is absent and uses the quoted description to name the field or method. A layout
     * lacking any of these ids therefore fails here rather than leaving a null field. target is
     * final so the anonymous listeners below can capture it.
     */
    public IndexServiceFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
        target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
        // Reused for each clickable view: found untyped first, cast into the fragment field where
        // one exists, remembered in this object's field, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.img_addcar, "field 'imgAddcar' and method 'onViewClicked'");
        // castView throws if the view found under img_addcar is not an ImageView, so a type
        // mismatch in the layout also surfaces at bind time.
        target.imgAddcar = Utils.castView(view, R.id.img_addcar, "field 'imgAddcar'", ImageView.class);
        view2131362405 = view;
        // DebouncingOnClickListener ignores clicks arriving in quick succession and forwards the
        // rest to doClick. The call goes to the captured constructor parameter, not to
        // this.target, so clearing this.target alone would not stop it; only the
        // setOnClickListener(null) in unbind does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven listeners call the same method with the clicked view, so
                // onViewClicked must tell the sources apart from the view it receives.
                target.onViewClicked(v);
            }
        });
        target.txtAddcar = Utils.findRequiredViewAsType(source, R.id.txt_addcar, "field 'txtAddcar'", TextView.class);
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
        target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
        target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
        target.layoutCarinfo = Utils.findRequiredViewAsType(source, R.id.layout_carinfo, "field 'layoutCarinfo'", AutoRelativeLayout.class);
        target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", RecyclerView.class);
        target.containerBanner = Utils.findRequiredViewAsType(source, R.id.container_banner, "field 'containerBanner'", ConvenientBanner.class);
        view = Utils.findRequiredView(source, R.id.imv_peccancy_query, "field 'mIvPeccancyQuery' and method 'onViewClicked'");
        target.mIvPeccancyQuery = Utils.castView(view, R.id.imv_peccancy_query, "field 'mIvPeccancyQuery'", ImageView.class);
        view2131362447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imv_peccancy_pay, "field 'mIvPeccancyPay' and method 'onViewClicked'");
        target.mIvPeccancyPay = Utils.castView(view, R.id.imv_peccancy_pay, "field 'mIvPeccancyPay'", ImageView.class);
        view2131362446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imv_order_car_trial, "field 'mIvOrderCarTrial' and method 'onViewClicked'");
        target.mIvOrderCarTrial = Utils.castView(view, R.id.imv_order_car_trial, "field 'mIvOrderCarTrial'", ImageView.class);
        view2131362445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imv_rights_protection_way, "field 'mIvRightsProtectionWay' and method 'onViewClicked'");
        target.mIvRightsProtectionWay = Utils.castView(view, R.id.imv_rights_protection_way, "field 'mIvRightsProtectionWay'", ImageView.class);
        view2131362454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imv_car_insurance, "field 'mIvCarInsurance' and method 'onViewClicked'");
        target.mIvCarInsurance = Utils.castView(view, R.id.imv_car_insurance, "field 'mIvCarInsurance'", ImageView.class);
        view2131362418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two views are bound without listeners; taps on them are not routed to the fragment
        // by this class.
        target.mIvCarQcbk = Utils.findRequiredViewAsType(source, R.id.iv_car_qcbk, "field 'mIvCarQcbk'", ImageView.class);
        target.mTopBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'mTopBg'", AutoLinearLayout.class);
        // From here on the clickable views have no fragment field: they are looked up only to
        // attach a listener, and this object's field is the one reference through which it is
        // later removed.
        view = Utils.findRequiredView(source, R.id.txt_carmanager, "method 'onViewClicked'");
        view2131364855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_news_more, "method 'onViewClicked'");
        view2131364618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_next_car_inspect, "method 'onViewClicked'");
        view2131362942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_insurance_company, "method 'onViewClicked'");
        view2131362932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_car_ask_prise, "method 'onViewClicked'");
        view2131362920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and throwing on null makes a second unbind fail with "Bindings
        // already cleared." instead of a NullPointerException on the already-cleared view fields.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fragment's fields stops it from holding the old view hierarchy after its
        // view is gone; fragment code running after unbind will find these fields null.
        target.txtNumber = null;
        target.txtName = null;
        target.mRecyclerView = null;
        target.mScrollView = null;
        target.mRefreshLayout = null;
        target.imgCar = null;
        target.imgAddcar = null;
        target.txtAddcar = null;
        target.tvText1 = null;
        target.tvText2 = null;
        target.tvText3 = null;
        target.layoutCarinfo = null;
        target.gvPic = null;
        target.containerBanner = null;
        target.mIvPeccancyQuery = null;
        target.mIvPeccancyPay = null;
        target.mIvOrderCarTrial = null;
        target.mIvRightsProtectionWay = null;
        target.mIvCarInsurance = null;
        target.mIvCarQcbk = null;
        target.mTopBg = null;

        // Each listener is detached before its stored view is dropped, since for views like
        // txt_carmanager this field is the only handle left.
        view2131362405.setOnClickListener(null);
        view2131362405 = null;
        view2131362447.setOnClickListener(null);
        view2131362447 = null;
        view2131362446.setOnClickListener(null);
        view2131362446 = null;
        view2131362445.setOnClickListener(null);
        view2131362445 = null;
        view2131362454.setOnClickListener(null);
        view2131362454 = null;
        view2131362418.setOnClickListener(null);
        view2131362418 = null;
        view2131364855.setOnClickListener(null);
        view2131364855 = null;
        view2131364618.setOnClickListener(null);
        view2131364618 = null;
        view2131362942.setOnClickListener(null);
        view2131362942 = null;
        view2131362932.setOnClickListener(null);
        view2131362932 = null;
        view2131362920.setOnClickListener(null);
        view2131362920 = null;


        // Cleared last so that the guard at the top trips on any later call.
        this.target = null;
    }
}
