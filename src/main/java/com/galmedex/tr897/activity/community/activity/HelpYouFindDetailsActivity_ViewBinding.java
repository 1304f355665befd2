/*
 * Binds 24 view fields of HelpYouFindDetailsActivity by id and attaches click handling to the
 * collect and like containers. Both of those forward to the activity's single onClick, which tells
 * them apart by view id. The two clicked views are kept in fields so unbind can remove their
 * listeners after nulling every bound field.
 */
package com.galmedex.tr897.activity.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;

public class HelpYouFindDetailsActivity_ViewBinding implements Unbinder {
  private HelpYouFindDetailsActivity target;

  /**
   * Held only so unbind can detach the ll_collect listener.
   */
  private View view2131364046;

  /**
   * Held only so unbind can detach the ll_dian_zan listener.
   */
  private View view2131364057;

  public HelpYouFindDetailsActivity_ViewBinding(HelpYouFindDetailsActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public HelpYouFindDetailsActivity_ViewBinding(final HelpYouFindDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts it to the given class. ButterKnife throws,
    // naming the quoted field, if a required view is absent or of the wrong type.
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'tvDianzanNum'", TextView.class);
    target.tvAllCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_all_comment_num, "field 'tvAllCommentNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivContentBg = Utils.findRequiredViewAsType(source, R.id.iv_content_bg, "field 'ivContentBg'", ImageView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivBrowse = Utils.findRequiredViewAsType(source, R.id.iv_browse, "field 'ivBrowse'", ImageView.class);
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
    target.tvTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tvTitleItem'", TextView.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivFoundItem = Utils.findRequiredViewAsType(source, R.id.iv_found_item, "field 'ivFoundItem'", ImageView.class);
    // forBack is bound as a plain View, so no cast is done.
    target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    // ll_collect gets a click handler only; no field in the activity receives it.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    view2131364046 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to target.onClick.
    // The target parameter is final so these anonymous listeners can reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The like container uses the same debounced forwarding to the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_dian_zan, "method 'onClick'");
    view2131364057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpYouFindDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later unbind call fail the check above.
    this.target = null;

    // Nulling every bound field means the activity holds no references to views from a torn-down
    // layout.
    target.tvCollect = null;
    target.ivCollect = null;
    target.tvDianzanNum = null;
    target.tvAllCommentNum = null;
    target.mRecyclerView = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivContentBg = null;
    target.tvLianxiren = null;
    target.tvPhone = null;
    target.ivBrowse = null;
    target.tvBrowseNum = null;
    target.tvTitleItem = null;
    target.gvPic = null;
    target.mRefreshLayout = null;
    target.ivDianzan = null;
    target.scrollView = null;
    target.ivRight = null;
    target.tvName = null;
    target.ivFoundItem = null;
    target.forBack = null;
    target.ivVip = null;

    // The listeners capture target, so removing them keeps the views from still pointing at the
    // activity.
    view2131364046.setOnClickListener(null);
    view2131364046 = null;
    view2131364057.setOnClickListener(null);
    view2131364057 = null;
  }
}
