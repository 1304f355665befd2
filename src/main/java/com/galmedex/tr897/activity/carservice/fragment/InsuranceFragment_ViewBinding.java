/*
 * Connects InsuranceFragment's view fields and click handling to its layout. The constructor finds
 * each view by id and assigns it to the target. For eight clickable views it also keeps a private
 * reference and installs a debouncing listener that passes the clicked view to target.onClick.
 * unbind clears the target's fields, removes those eight listeners and releases the target, so it
 * must be called once, after construction, and never twice.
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

public class InsuranceFragment_ViewBinding<T extends InsuranceFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take back the click listeners it set on these eight views.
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
   * Declared final so the anonymous listeners created below can capture target.
   */
  public InsuranceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvMyCarType = Utils.findRequiredViewAsType(source, R.id.tv_my_car_type, "field 'tvMyCarType'", TextView.class);
    // The plain View is needed to set the listener, and castView then verifies the type before
    // assigning the field; a missing id or a different view class throws instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.rl_my_car_type, "field 'rlMyCarType' and method 'onClick'");
    target.rlMyCarType = Utils.castView(view, R.id.rl_my_car_type, "field 'rlMyCarType'", AutoRelativeLayout.class);
    rlMyCarTypeView = view;
    // Butter Knife's debouncer drops a click while the re-enable task it posted to the main thread
    // is still pending. The flag is common to all debouncing listeners, so taps on two rows in
    // quick succession can yield a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to one onClick, which has to branch on the view passed in.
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
    // Lookup order does not matter; this row is bound after rlCarNumber although its label was
    // bound earlier.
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
    // The field is bound as an EditText whatever its prefix suggests, so the layout view with this
    // id must be an EditText or subclass.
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
    // The submit button is typed as Button, unlike the rows, but it shares the same onClick.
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
    // Only the last step of unbind nulls target, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these drops the fragment's hold on the layout's views.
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

    // Since each listener captures the target, detaching it keeps the view from holding on to the
    // fragment.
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

    // Leaves target null so that the guard at the top of unbind rejects a second call.
    this.target = null;
  }
}
