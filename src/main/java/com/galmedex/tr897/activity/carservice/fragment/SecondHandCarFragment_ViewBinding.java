/*
 * Binds the views of a second-hand car form layout to fields of a SecondHandCarFragment and sends
 * clicks on eight of them to its onClick method. The constructor looks up each view by id in the
 * source view and casts it to the type of the target field. For each clickable view it also keeps
 * a private reference, so that unbind can later remove the listener. unbind can run only once: it
 * nulls every bound field on the target, clears the listeners and drops the target.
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

public class SecondHandCarFragment_ViewBinding<T extends SecondHandCarFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled in. The constructor sets it, and unbind sets it back to null,
   * which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Private copies of each clicked view, kept apart from the target's fields. unbind clears the
   * target's fields first and still needs these views to remove their listeners.
   */
  private View rlMyCarTypeClickView;

  private View rlComplainObjClickView;

  private View rlGuapaiClickView;

  private View rlCarNumberClickView;

  private View rlBuyCarTimeClickView;

  private View rlRunMileageClickView;

  private View rlContactWayClickView;

  private View btnCommitComplainClickView;

  /**
   * source is the root view to search. Every lookup is required, so a missing id or a view of the
   * wrong class throws, and binding stops partway with some fields already set.
   */
  public SecondHandCarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvMyCarType = Utils.findRequiredViewAsType(source, R.id.tv_my_car_type, "field 'tvMyCarType'", TextView.class);
    // Reused for each clickable view: it holds the raw lookup result, which is cast for the field
    // and also stored as that view's click reference.
    View view;
    // The description string appears only in the error message when the id is missing. It names
    // both the field and the handler this view feeds.
    view = Utils.findRequiredView(source, R.id.rl_my_car_type, "field 'rlMyCarType' and method 'onClick'");
    target.rlMyCarType = Utils.castView(view, R.id.rl_my_car_type, "field 'rlMyCarType'", AutoRelativeLayout.class);
    rlMyCarTypeClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share this one handler. It gets the clicked view as its
        // argument so it can branch on which one was tapped.
        target.onClick(p0);
      }
    });
    target.tvComplainObj = Utils.findRequiredViewAsType(source, R.id.tv_complain_obj, "field 'tvComplainObj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_complain_obj, "field 'rlComplainObj' and method 'onClick'");
    target.rlComplainObj = Utils.castView(view, R.id.rl_complain_obj, "field 'rlComplainObj'", AutoRelativeLayout.class);
    rlComplainObjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGuapai = Utils.findRequiredViewAsType(source, R.id.tv_guapai, "field 'tvGuapai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_guapai, "field 'rlGuapai' and method 'onClick'");
    target.rlGuapai = Utils.castView(view, R.id.rl_guapai, "field 'rlGuapai'", AutoRelativeLayout.class);
    rlGuapaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBuyCarTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_car_time, "field 'tvBuyCarTime'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    // The car number row binds its label, its editable field and, below, its clickable container
    // as three separate fields.
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_car_number, "field 'rlCarNumber' and method 'onClick'");
    target.rlCarNumber = Utils.castView(view, R.id.rl_car_number, "field 'rlCarNumber'", AutoRelativeLayout.class);
    rlCarNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup is independent, so binding this row after its label tvBuyCarTime was bound
    // earlier does not change the result.
    view = Utils.findRequiredView(source, R.id.rl_buy_car_time, "field 'rlBuyCarTime' and method 'onClick'");
    target.rlBuyCarTime = Utils.castView(view, R.id.rl_buy_car_time, "field 'rlBuyCarTime'", AutoRelativeLayout.class);
    rlBuyCarTimeClickView = view;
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
    rlRunMileageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvContactWay = Utils.findRequiredViewAsType(source, R.id.tv_contact_way, "field 'tvContactWay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_contact_way, "field 'rlContactWay' and method 'onClick'");
    target.rlContactWay = Utils.castView(view, R.id.rl_contact_way, "field 'rlContactWay'", AutoRelativeLayout.class);
    rlContactWayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etComplainReason = Utils.findRequiredViewAsType(source, R.id.et_complain_reason, "field 'etComplainReason'", EditText.class);
    // The commit button is the only Button among the click targets; the other seven are
    // AutoRelativeLayout rows.
    view = Utils.findRequiredView(source, R.id.btn_commit_complain, "field 'btnCommitComplain' and method 'onClick'");
    target.btnCommitComplain = Utils.castView(view, R.id.btn_commit_complain, "field 'btnCommitComplain'", Button.class);
    btnCommitComplainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain labels with no click handler, so they get no click-view field and unbind only nulls
    // them.
    target.tvGuapaiName = Utils.findRequiredViewAsType(source, R.id.tv_guapai_name, "field 'tvGuapaiName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local so the guard and every field clear below use one reference.
    T target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references into the view tree, so those views are no
    // longer reachable through it.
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
    target.tvGuapaiName = null;
    target.tvTime = null;

    // Removing the listener breaks the listener's reference to target before the view reference
    // itself is dropped.
    rlMyCarTypeClickView.setOnClickListener(null);
    rlMyCarTypeClickView = null;
    rlComplainObjClickView.setOnClickListener(null);
    rlComplainObjClickView = null;
    rlGuapaiClickView.setOnClickListener(null);
    rlGuapaiClickView = null;
    rlCarNumberClickView.setOnClickListener(null);
    rlCarNumberClickView = null;
    rlBuyCarTimeClickView.setOnClickListener(null);
    rlBuyCarTimeClickView = null;
    rlRunMileageClickView.setOnClickListener(null);
    rlRunMileageClickView = null;
    rlContactWayClickView.setOnClickListener(null);
    rlContactWayClickView = null;
    btnCommitComplainClickView.setOnClickListener(null);
    btnCommitComplainClickView = null;

    // Cleared last; this is the marker the guard above checks.
    this.target = null;
  }
}
