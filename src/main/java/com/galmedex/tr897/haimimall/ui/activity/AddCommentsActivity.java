/*
 * Lets the user review one goods line from an order. onCreate shows the line from the intent
 * extras and wires the buttons. submit checks the text, maps the checked radio button to a result
 * and sends everything, extras included, through MyInfoPresenter. The presenter answers through
 * the MyInfoContract.View callbacks: showAddMyShopEstimate closes the screen on success, while
 * error and showFailed only show a toast. The other callbacks belong to other screens that share
 * the contract, and they stay empty here.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.contract.MyInfoContract;
import com.galmedex.tr897.haimimall.model.entity.comments.AddComments;
import com.galmedex.tr897.haimimall.model.entity.comments.AddCommentsParameter;
import com.galmedex.tr897.haimimall.model.entity.comments.DeleteMyCollect;
import com.galmedex.tr897.haimimall.model.entity.comments.GoodsCommets;
import com.galmedex.tr897.haimimall.model.entity.comments.MyComments;
import com.galmedex.tr897.haimimall.model.entity.my_collect.AddCollect;
import com.galmedex.tr897.haimimall.model.entity.my_collect.MyCollect;
import com.galmedex.tr897.haimimall.presenter.MyInfoPresenter;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.GlideUtils;

/**
 * Reviews one goods line of an order: good, neutral or bad, and a text. The order lists pass the
 * line as extras (oid, tid, itemId, itemPrice, specNatureInfo, itemTitle, itemPic).
 */
public class AddCommentsActivity extends BaseActivity implements MyInfoContract.View {

    private MyInfoPresenter presenter;
    private EditText etContent;
    private RadioGroup rgResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comments);
        StatusBarUtil.StatusBarLightMode(this, true);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText("发表评价");
        ((TextView) findViewById(R.id.tv_goods_name)).setText(intent.getStringExtra("itemTitle"));
        ((TextView) findViewById(R.id.tv_goods_sku)).setText(intent.getStringExtra("specNatureInfo"));
        GlideUtils.loadPic(this, intent.getStringExtra("itemPic"), (ImageView) findViewById(R.id.iv_goods));
        etContent = findViewById(R.id.et_comment_content);
        rgResult = findViewById(R.id.rg_comment_result);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_comment_submit).setOnClickListener(v -> submit());
        // Created after the listeners are set, but a click cannot run until onCreate has returned,
        // so the presenter is ready by the time submit uses it.
        presenter = new MyInfoPresenter();
        presenter.init(this, this);
    }

    private void submit() {
        // The text is trimmed, so text made only of spaces counts as empty and is refused with a
        // toast, leaving the screen open.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast(this, "请输入评价内容");
            return;
        }
        int checked = rgResult.getCheckedRadioButtonId();
        // Any id other than the bad or neutral button becomes "good", including -1 when nothing is
        // checked; e.g. with no choice made, the review is sent as good.
        String result = checked == R.id.rb_comment_bad ? "bad" : checked == R.id.rb_comment_neutral ? "neutral" : "good";
        Intent intent = getIntent();
        // The extras are read again here rather than kept from onCreate, and the user id comes
        // from the stored login. Keep the constructor's argument order: oid, user, itemId, tid,
        // price, picture, spec, content, title, result.
        presenter.initAddMyShopEstimate(this, new AddCommentsParameter(intent.getStringExtra("oid"),
                String.valueOf(UserInfo.instance(this).load().getId()), intent.getStringExtra("itemId"), intent.getStringExtra("tid"),
                intent.getStringExtra("itemPrice"), intent.getStringExtra("itemPic"), intent.getStringExtra("specNatureInfo"),
                content, intent.getStringExtra("itemTitle"), result));
    }

    @Override
    public void showAddMyShopEstimate(AddComments addComments) {
        ToastUtil.showShortToast(this, "评价成功");
        // Finishing on success means the submit button can no longer send the same review a second
        // time.
        finish();
    }

    @Override
    public void error(String failed) {
        // The screen stays open with its text, so the user can try again.
        ToastUtil.showShortToast(this, failed);
    }

    @Override
    public void showFailed(String failed) {
        ToastUtil.showShortToast(this, failed);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    public void loading() {
    }

    @Override
    public void networkError() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void showMyShopEstimate(MyComments myComments) {
    }

    @Override
    public void showCollectionGetAll(MyCollect myCollect) {
    }

    @Override
    public void showShopEstimate(GoodsCommets goodsCommets) {
    }

    @Override
    public void showDeleteMyCollect(DeleteMyCollect deleteMyCollect) {
    }

    @Override
    public void showSaveCollection(AddCollect addCollect) {
    }
}
