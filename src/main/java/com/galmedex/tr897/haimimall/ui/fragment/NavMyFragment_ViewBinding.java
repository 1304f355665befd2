/*
 * Binds the views of a NavMyFragment layout to the fragment's fields and routes clicks on fourteen
 * of them to a single onViewClicked(View) handler. The constructor finds each view, checks its
 * type for the field it fills, keeps the raw clickable views in private fields and attaches a
 * debouncing listener to each. unbind reverses this: it nulls the fragment's fields, removes each
 * stored listener, and finally clears target. Views that take no clicks are bound by type only and
 * are never stored here.
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.widget.ImageTextButton;
import com.zhy.autolayout.AutoRelativeLayout;

public class NavMyFragment_ViewBinding<T extends NavMyFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these fields holds one clickable view bound in the constructor, in the same order as
   * declared, so that unbind can remove its listener. All of them are non-null between
   * construction and unbind.
   */
  private View view2131362492;
  private View view2131362493;
  private View view2131362494;
  private View view2131362495;
  private View view2131363180;
  private View view2131363184;
  private View view2131363181;
  private View view2131363183;
  private View view2131363182;
  private View view2131363179;
  private View view2131362060;
  private View view2131364251;
  private View view2131364178;
  private View view2131362566;

  /**
   * target is final because each anonymous listener below captures it.
   */
  public NavMyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView checks its type for
    // the fragment field, the untyped view is stored for unbind, and then the listener is
    // attached.
    View view;
    view = Utils.findRequiredView(source, R.id.itbMy1, "field 'itbMy1' and method 'onViewClicked'");
    target.itbMy1 = Utils.castView(view, R.id.itbMy1, "field 'itbMy1'", ImageTextButton.class);
    view2131362492 = view;
    // A DebouncingOnClickListener ignores a click that arrives before an earlier click has been
    // handled and re-enabled on the main thread, which stops a double tap from running the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the tapped view, so one handler can tell these fourteen sources apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.itbMy2, "field 'itbMy2' and method 'onViewClicked'");
    target.itbMy2 = Utils.castView(view, R.id.itbMy2, "field 'itbMy2'", ImageTextButton.class);
    view2131362493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.itbMy3, "field 'itbMy3' and method 'onViewClicked'");
    target.itbMy3 = Utils.castView(view, R.id.itbMy3, "field 'itbMy3'", ImageTextButton.class);
    view2131362494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.itbMy4, "field 'itbMy4' and method 'onViewClicked'");
    target.itbMy4 = Utils.castView(view, R.id.itbMy4, "field 'itbMy4'", ImageTextButton.class);
    view2131362495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name is spelled llmyCcard, and the id must match that spelling, since a misspelled
    // id would not compile.
    view = Utils.findRequiredView(source, R.id.llmyCcard, "field 'llmyCcard' and method 'onViewClicked'");
    target.llmyCcard = Utils.castView(view, R.id.llmyCcard, "field 'llmyCcard'", LinearLayout.class);
    view2131363180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmyScore, "field 'llmyScore' and method 'onViewClicked'");
    target.llmyScore = Utils.castView(view, R.id.llmyScore, "field 'llmyScore'", LinearLayout.class);
    view2131363184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmyCollect, "field 'llmyCollect' and method 'onViewClicked'");
    target.llmyCollect = Utils.castView(view, R.id.llmyCollect, "field 'llmyCollect'", LinearLayout.class);
    view2131363181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmyRefund, "field 'llmyRefund' and method 'onViewClicked'");
    target.llmyRefund = Utils.castView(view, R.id.llmyRefund, "field 'llmyRefund'", LinearLayout.class);
    view2131363183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmyEvaluation, "field 'llmyEvaluation' and method 'onViewClicked'");
    target.llmyEvaluation = Utils.castView(view, R.id.llmyEvaluation, "field 'llmyEvaluation'", LinearLayout.class);
    view2131363182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmyAddress, "field 'llmyAddress' and method 'onViewClicked'");
    target.llmyAddress = Utils.castView(view, R.id.llmyAddress, "field 'llmyAddress'", LinearLayout.class);
    view2131363179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ivHeader and llMyTopBg take no clicks, so they get no stored view and have nothing to detach
    // in unbind.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.llMyTopBg = Utils.findRequiredViewAsType(source, R.id.ll_my_top_bg, "field 'llMyTopBg'", LinearLayout.class);
    // The whole card is clickable, so it is looked up untyped first and then cast to CardView.
    view = Utils.findRequiredView(source, R.id.cv_bg, "field 'cvBg' and method 'onViewClicked'");
    target.cvBg = Utils.castView(view, R.id.cv_bg, "field 'cvBg'", CardView.class);
    view2131362060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name tvAllOrder and the id tv_all_order_view differ, so renaming either one means
    // updating this lookup and its message string.
    view = Utils.findRequiredView(source, R.id.tv_all_order_view, "field 'tvAllOrder' and method 'onViewClicked'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_all_order_view, "field 'tvAllOrder'", TextView.class);
    view2131364251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyName, "field 'tvMyName' and method 'onViewClicked'");
    target.tvMyName = Utils.castView(view, R.id.tvMyName, "field 'tvMyName'", TextView.class);
    view2131364178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views only display content. They are bound by type alone, and a missing id
    // still throws.
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", AutoRelativeLayout.class);
    target.mIvIconCard = Utils.findRequiredViewAsType(source, R.id.iv_icon_card, "field 'mIvIconCard'", ImageView.class);
    target.mIvIconScore = Utils.findRequiredViewAsType(source, R.id.iv_icon_score, "field 'mIvIconScore'", ImageView.class);
    target.mIvIconCollect = Utils.findRequiredViewAsType(source, R.id.iv_icon_collect, "field 'mIvIconCollect'", ImageView.class);
    target.mIvIconRefund = Utils.findRequiredViewAsType(source, R.id.iv_icon_refund, "field 'mIvIconRefund'", ImageView.class);
    target.mIvIconEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_icon_evaluation, "field 'mIvIconEvaluation'", ImageView.class);
    target.mIvIconAddress = Utils.findRequiredViewAsType(source, R.id.iv_icon_address, "field 'mIvIconAddress'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise dereference the view fields that have already
    // been nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's fields are cleared first. The stored views are still held here, so their
    // listeners can be removed afterwards.
    target.itbMy1 = null;
    target.itbMy2 = null;
    target.itbMy3 = null;
    target.itbMy4 = null;
    target.llmyCcard = null;
    target.llmyScore = null;
    target.llmyCollect = null;
    target.llmyRefund = null;
    target.llmyEvaluation = null;
    target.llmyAddress = null;
    target.ivHeader = null;
    target.llMyTopBg = null;
    target.cvBg = null;
    target.tvAllOrder = null;
    target.tvMyName = null;
    target.ivBack = null;
    target.rlTopTitle = null;
    target.mIvIconCard = null;
    target.mIvIconScore = null;
    target.mIvIconCollect = null;
    target.mIvIconRefund = null;
    target.mIvIconEvaluation = null;
    target.mIvIconAddress = null;

    // Removing the listener drops the anonymous class that holds target, so the view no longer
    // keeps the fragment reachable after unbind.
    view2131362492.setOnClickListener(null);
    view2131362492 = null;
    view2131362493.setOnClickListener(null);
    view2131362493 = null;
    view2131362494.setOnClickListener(null);
    view2131362494 = null;
    view2131362495.setOnClickListener(null);
    view2131362495 = null;
    view2131363180.setOnClickListener(null);
    view2131363180 = null;
    view2131363184.setOnClickListener(null);
    view2131363184 = null;
    view2131363181.setOnClickListener(null);
    view2131363181 = null;
    view2131363183.setOnClickListener(null);
    view2131363183 = null;
    view2131363182.setOnClickListener(null);
    view2131363182 = null;
    view2131363179.setOnClickListener(null);
    view2131363179 = null;
    view2131362060.setOnClickListener(null);
    view2131362060 = null;
    view2131364251.setOnClickListener(null);
    view2131364251 = null;
    view2131364178.setOnClickListener(null);
    view2131364178 = null;
    view2131362566.setOnClickListener(null);
    view2131362566 = null;

    // Cleared last, so any later unbind throws at the guard above instead of failing partway
    // through.
    this.target = null;
  }
}
