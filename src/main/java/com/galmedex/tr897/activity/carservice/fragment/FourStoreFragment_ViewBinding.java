/*
 * Connects FourStoreFragment's view fields and click handling to its layout. The constructor looks
 * up each view by id and stores it in the target's field. For eight clickable views it also keeps
 * a private reference and attaches a debouncing listener that passes the clicked view to
 * target.onClick. unbind nulls the target's fields, detaches those eight listeners and drops the
 * target, so it must run once, after the constructor, and not again.
 */
package com.galmedex.tr897.activity.carservice.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class FourStoreFragment_ViewBinding<T extends FourStoreFragment> implements Unbinder {
  protected T target;

  /**
   * These eight references exist only so unbind can remove the listeners attached in the
   * constructor.
   */
  private View rlMyCarTypeView;

  private View rlComplainObjView;

  private View rlGuapaiView;

  private View rlCarNumberView;

  private View rlBuyCarTimeView;

  private View rlRunMileageView;

  private View rlContactWayView;

  private View btnCommitComplainView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public FourStoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvMyCarType = Utils.findRequiredViewAsType(source, R.id.tv_my_car_type, "field 'tvMyCarType'", TextView.class);
    // findRequiredView returns the plain View, which the listener is attached to, and castView
    // then checks that it is an AutoRelativeLayout before it is stored; either call throws if the
    // view is missing or of another type.
    view = Utils.findRequiredView(source, R.id.rl_my_car_type, "field 'rlMyCarType' and method 'onClick'");
    target.rlMyCarType = Utils.castView(view, R.id.rl_my_car_type, "field 'rlMyCarType'", AutoRelativeLayout.class);
    rlMyCarTypeView = view;
    // DebouncingOnClickListener ignores any click that arrives before the re-enable task it posts
    // to the main thread has run. That flag is shared by every such listener, so two taps
    // delivered before the task runs, even on different rows, reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, so the fragment must tell them apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    target.tvComplainObj = Utils.findRequiredViewAsType(source, R.id.tv_complain_obj, "field 'tvComplainObj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_complain_obj, "field 'rlComplainObj' and method 'onClick'");
    target.rlComplainObj = Utils.castView(view, R.id.rl_complain_obj, "field 'rlComplainObj'", AutoRelativeLayout.class);
    rlComplainObjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGuapai = Utils.findRequiredViewAsType(source, R.id.tv_guapai, "field 'tvGuapai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_guapai, "field 'rlGuapai' and method 'onClick'");
    target.rlGuapai = Utils.castView(view, R.id.rl_guapai, "field 'rlGuapai'", AutoRelativeLayout.class);
    rlGuapaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBuyCarTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_car_time, "field 'tvBuyCarTime'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_car_number, "field 'rlCarNumber' and method 'onClick'");
    target.rlCarNumber = Utils.castView(view, R.id.rl_car_number, "field 'rlCarNumber'", AutoRelativeLayout.class);
    rlCarNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup is independent, so it makes no difference that this row is bound after
    // rlCarNumber while its text view is bound earlier.
    view = Utils.findRequiredView(source, R.id.rl_buy_car_time, "field 'rlBuyCarTime' and method 'onClick'");
    target.rlBuyCarTime = Utils.castView(view, R.id.rl_buy_car_time, "field 'rlBuyCarTime'", AutoRelativeLayout.class);
    rlBuyCarTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLicheng = Utils.findRequiredViewAsType(source, R.id.tv_licheng, "field 'tvLicheng'", TextView.class);
    target.etRunMileage = Utils.findRequiredViewAsType(source, R.id.et_run_mileage, "field 'etRunMileage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_run_mileage, "field 'rlRunMileage' and method 'onClick'");
    target.rlRunMileage = Utils.castView(view, R.id.rl_run_mileage, "field 'rlRunMileage'", AutoRelativeLayout.class);
    rlRunMileageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Despite its prefix, this field is looked up as an EditText, so the view with this id must be
    // an EditText or a subclass of it.
    target.tvContactWay = Utils.findRequiredViewAsType(source, R.id.tv_contact_way, "field 'tvContactWay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_contact_way, "field 'rlContactWay' and method 'onClick'");
    target.rlContactWay = Utils.castView(view, R.id.rl_contact_way, "field 'rlContactWay'", AutoRelativeLayout.class);
    rlContactWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etComplainReason = Utils.findRequiredViewAsType(source, R.id.et_complain_reason, "field 'etComplainReason'", EditText.class);
    // The submit button is bound like the rows, but it is cast to Button, and its clicks go to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.btn_commit_complain, "field 'btnCommitComplain' and method 'onClick'");
    target.btnCommitComplain = Utils.castView(view, R.id.btn_commit_complain, "field 'btnCommitComplain'", Button.class);
    btnCommitComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting these to null releases the fragment's references to the layout's views.
    target.tvMyCarType = null;
    target.rlMyCarType = null;
    target.tvComplainObj = null;
    target.rlComplainObj = null;
    target.tvGuapai = null;
    target.rlGuapai = null;
    target.tvBuyCarTime = null;
    target.tvCarNum = null;
    target.etCarNumber = null;
    target.rlCarNumber = null;
    target.rlBuyCarTime = null;
    target.tvLicheng = null;
    target.etRunMileage = null;
    target.rlRunMileage = null;
    target.tvPhone = null;
    target.tvContactWay = null;
    target.rlContactWay = null;
    target.etComplainReason = null;
    target.btnCommitComplain = null;

    // Each listener holds the target, so removing it stops the view from keeping the fragment
    // reachable.
    rlMyCarTypeView.setOnClickListener(null);
    rlMyCarTypeView = null;
    rlComplainObjView.setOnClickListener(null);
    rlComplainObjView = null;
    rlGuapaiView.setOnClickListener(null);
    rlGuapaiView = null;
    rlCarNumberView.setOnClickListener(null);
    rlCarNumberView = null;
    rlBuyCarTimeView.setOnClickListener(null);
    rlBuyCarTimeView = null;
    rlRunMileageView.setOnClickListener(null);
    rlRunMileageView = null;
    rlContactWayView.setOnClickListener(null);
    rlContactWayView = null;
    btnCommitComplainView.setOnClickListener(null);
    btnCommitComplainView = null;

    // Marks the binding as cleared for the check at the start of unbind.
    this.target = null;
  }
}
