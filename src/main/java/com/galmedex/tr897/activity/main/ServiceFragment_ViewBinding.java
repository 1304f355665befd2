/*
 * Looks up every view ServiceFragment uses in the inflated layout, stores each in the fragment's
 * fields, and sends taps on thirteen of them to the single method onViewClicked, which must tell
 * them apart by view id. The constructor does all the binding at once. unbind later undoes it: it
 * clears the fragment's fields, detaches each click listener and finally drops the target. Each
 * clickable view is also kept in a private field here, because unbind needs it after the
 * fragment's fields are nulled, and three of them have no fragment field at all. Bind once, unbind
 * once: a second unbind throws.
 */
package com.galmedex.tr897.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds ServiceFragment's views and routes its taps to onViewClicked, as ButterKnife's processor writes a binding.
 */
public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views below are held here only so unbind can remove their listeners. They mirror
   * the fragment's fields rather than replace them.
   */
  private View viewImvPeccancyQuery;

  private View viewImvPeccancyPay;

  private View viewImvOrderCarTrial;

  private View viewImvRightsProtectionWay;

  private View viewImvCarInsurance;

  private View viewLinCarAskPrise;

  private View viewLinInsuranceCompany;

  private View viewLinNextCarInspect;

  private View viewTvNewsMore;

  private View viewTxtCarmanager;

  private View viewImgAddcar;

  private View viewMainOpenslide;

  private View viewMainSearch;

  /**
   * Binds everything in one pass over source. If a required id is missing from the layout, or a
   * view has another type than its field, the lookup throws and the constructor never returns. The
   * quoted descriptions serve only that error message.
   */
  public ServiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the plain View that gets the listener before the
    // typed cast is stored.
    View view;
    target.layoutCarinfo = Utils.findRequiredViewAsType(source, R.id.layout_carinfo, "field 'layoutCarinfo'", AutoRelativeLayout.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
    // Clickable views are fetched untyped first, because the listener and the private field need
    // the View itself. The view is then cast for the fragment's field of the declared type.
    view = Utils.findRequiredView(source, R.id.tv_news_more, "field 'tvNewsMore' and method 'onViewClicked'");
    target.tvNewsMore = Utils.castView(view, R.id.tv_news_more, "field 'tvNewsMore'", TextView.class);
    viewTvNewsMore = view;
    // The debouncing listener ignores a second tap that comes before the first has been handled,
    // so a quick double tap reaches onViewClicked once. The anonymous class captures target, which
    // is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_carmanager, "field 'txtCarmanager' and method 'onViewClicked'");
    target.txtCarmanager = Utils.castView(view, R.id.txt_carmanager, "field 'txtCarmanager'", TextView.class);
    viewTxtCarmanager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_addcar, "field 'imgAddcar' and method 'onViewClicked'");
    target.imgAddcar = Utils.castView(view, R.id.img_addcar, "field 'imgAddcar'", ImageView.class);
    viewImgAddcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtAddcar = Utils.findRequiredViewAsType(source, R.id.txt_addcar, "field 'txtAddcar'", TextView.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", RecyclerView.class);
    // The field name and the layout id differ here: containerBanner is bound to R.id.container, so
    // renaming either side needs care.
    target.containerBanner = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerBanner'", ConvenientBanner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.toolbarSer = Utils.findRequiredViewAsType(source, R.id.toolbar_ser, "field 'toolbarSer'", AutoRelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_openslide, "field 'mainOpenslide' and method 'onViewClicked'");
    target.mainOpenslide = Utils.castView(view, R.id.main_openslide, "field 'mainOpenslide'", ImageView.class);
    viewMainOpenslide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_search, "field 'mainSearch' and method 'onViewClicked'");
    target.mainSearch = Utils.castView(view, R.id.main_search, "field 'mainSearch'", ImageView.class);
    viewMainSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_peccancy_query, "field 'mIvPeccancyQuery' and method 'onViewClicked'");
    target.mIvPeccancyQuery = Utils.castView(view, R.id.imv_peccancy_query, "field 'mIvPeccancyQuery'", ImageView.class);
    viewImvPeccancyQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_peccancy_pay, "field 'mIvPeccancyPay' and method 'onViewClicked'");
    target.mIvPeccancyPay = Utils.castView(view, R.id.imv_peccancy_pay, "field 'mIvPeccancyPay'", ImageView.class);
    viewImvPeccancyPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_order_car_trial, "field 'mIvOrderCarTrial' and method 'onViewClicked'");
    target.mIvOrderCarTrial = Utils.castView(view, R.id.imv_order_car_trial, "field 'mIvOrderCarTrial'", ImageView.class);
    viewImvOrderCarTrial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_rights_protection_way, "field 'mIvRightsProtectionWay' and method 'onViewClicked'");
    target.mIvRightsProtectionWay = Utils.castView(view, R.id.imv_rights_protection_way, "field 'mIvRightsProtectionWay'", ImageView.class);
    viewImvRightsProtectionWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_insurance, "field 'mIvCarInsurance' and method 'onViewClicked'");
    target.mIvCarInsurance = Utils.castView(view, R.id.imv_car_insurance, "field 'mIvCarInsurance'", ImageView.class);
    viewImvCarInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCarQcbk = Utils.findRequiredViewAsType(source, R.id.imv_car_qcbk, "field 'mIvCarQcbk'", ImageView.class);
    target.mTopBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'mTopBg'", AutoLinearLayout.class);
    // The last three clickable views have no field in the fragment; only their listeners are
    // wanted. The private fields here are their only reference for unbind.
    view = Utils.findRequiredView(source, R.id.lin_car_ask_prise, "method 'onViewClicked'");
    viewLinCarAskPrise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_insurance_company, "method 'onViewClicked'");
    viewLinInsuranceCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_next_car_inspect, "method 'onViewClicked'");
    viewLinNextCarInspect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor. Call it once, when the fragment's views are being destroyed.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call: this.target is set to null at the end, so a second unbind
    // throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field of the fragment, so a fragment that outlives its view no longer holds
    // the old view tree.
    target.layoutCarinfo = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.tvNewsMore = null;
    target.txtCarmanager = null;
    target.imgCar = null;
    target.txtNumber = null;
    target.txtName = null;
    target.imgAddcar = null;
    target.txtAddcar = null;
    target.gvPic = null;
    target.containerBanner = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.toolbarSer = null;
    target.tvTitle = null;
    target.mainOpenslide = null;
    target.mainSearch = null;
    target.mIvPeccancyQuery = null;
    target.mIvPeccancyPay = null;
    target.mIvOrderCarTrial = null;
    target.mIvRightsProtectionWay = null;
    target.mIvCarInsurance = null;
    target.mIvCarQcbk = null;
    target.mTopBg = null;

    // Each listener is removed before its field is nulled; reversing the two steps would call
    // setOnClickListener on null. Removing the listeners also breaks the link from the views back
    // to the fragment, which the anonymous listeners hold.
    viewImvPeccancyQuery.setOnClickListener(null);
    viewImvPeccancyQuery = null;
    viewImvPeccancyPay.setOnClickListener(null);
    viewImvPeccancyPay = null;
    viewImvOrderCarTrial.setOnClickListener(null);
    viewImvOrderCarTrial = null;
    viewImvRightsProtectionWay.setOnClickListener(null);
    viewImvRightsProtectionWay = null;
    viewImvCarInsurance.setOnClickListener(null);
    viewImvCarInsurance = null;
    viewLinCarAskPrise.setOnClickListener(null);
    viewLinCarAskPrise = null;
    viewLinInsuranceCompany.setOnClickListener(null);
    viewLinInsuranceCompany = null;
    viewLinNextCarInspect.setOnClickListener(null);
    viewLinNextCarInspect = null;
    viewTvNewsMore.setOnClickListener(null);
    viewTvNewsMore = null;
    viewTxtCarmanager.setOnClickListener(null);
    viewTxtCarmanager = null;
    viewImgAddcar.setOnClickListener(null);
    viewImgAddcar = null;
    viewMainOpenslide.setOnClickListener(null);
    viewMainOpenslide = null;
    viewMainSearch.setOnClickListener(null);
    viewMainSearch = null;

    // Cleared last, after all views are released, so the guard at the top fires on any later call.
    this.target = null;
  }
}
