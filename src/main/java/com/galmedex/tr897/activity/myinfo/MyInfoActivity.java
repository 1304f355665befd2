/*
 * Shows the signed-in user's profile and lets the user edit sex, birthday, location, signature,
 * nickname and head picture. onCreate wires the click handlers and builds the province, city and
 * area lists for the location picker from province.json. Sex, birthday, location and head-picture
 * edits each send a map of userId plus one field through UserHelper.editUserInfo, then copy the
 * server's returned value into the UserInfo singleton and save it. Signature and nickname edits go
 * to their own activities. The fields are refilled by a one-shot callback placed on
 * TrafficRadioApplication.onLoginInterface before UserInfo.isSyncLogin is called. A head picture
 * goes from pickHead to onActivityResult, then to an upload, then to editUserHeadPic.
 */
package com.galmedex.tr897.activity.myinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jimmy.common.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.UploadCallback;
import com.galmedex.tr897.net.model.UserModel;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.CommonDialog;
import com.galmedex.tr897.util.GetJsonDataUtil;
import com.galmedex.tr897.util.MultiFileUpLoadUtils;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.CodeUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MyInfoActivity extends BaseActivity {
    private TextView myinfo_nickname_text;
    private View myinfo_nickname;
    private View myinfo_sign;
    private TextView myinfo_sex;
    private TextView myinfo_locate;
    private TextView myinfo_phone;
    private TextView myinfo_birth_text;
    private TextView myinfo_sign_text;
    private ImageView myinfo_head;
    private View myinfo_headpic;
    private View myinfo_locate_item;
    private View goback;
    private View myinfo_sex_item;
    private View myinfo_birth_item;
    /**
     * The province list feeds the first wheel of the location picker. initJsonData replaces this
     * initial empty list with the parsed one.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Entry i holds the city names of province i, so it lines up by index with options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Entry [i][j] holds the area names of city j in province i. A city with no areas holds a
     * single empty string, so every index the picker can choose exists.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Builds the explicit intent; callers start it themselves.
     */
    public static Intent getCallingIntent(Context mContext) {
        return new Intent(mContext, MyInfoActivity.class);
    }

    /**
     * Answers true to the swipe-back query declared by BaseActivity, which decides what that does.
     */
    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        StatusBarUtil.StatusBarLightMode(this, true);
        // Views must be bound before initJsonData runs. The pickers read the option lists only
        // when clicked, and by then the lists are filled, because both calls run synchronously
        // here. Field text is not set here; onResume fills it.
        initView();
        initJsonData();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initView() {
        myinfo_head = findViewById(R.id.myinfo_head);
        myinfo_nickname_text = findViewById(R.id.myinfo_nickname_text);
        myinfo_sign_text = findViewById(R.id.myinfo_sign_text);
        myinfo_nickname = findViewById(R.id.myinfo_nickname);
        myinfo_sex = findViewById(R.id.myinfo_sex);
        myinfo_sign = findViewById(R.id.myinfo_sign);
        myinfo_locate = findViewById(R.id.myinfo_locate);
        myinfo_phone = findViewById(R.id.myinfo_phone);
        myinfo_sex_item = findViewById(R.id.myinfo_sex_item);
        myinfo_birth_item = findViewById(R.id.myinfo_birth_item);
        myinfo_birth_text = findViewById(R.id.myinfo_birth_text);
        myinfo_headpic = findViewById(R.id.myinfo_headpic);
        myinfo_locate_item = findViewById(R.id.myinfo_lovate_item);
        goback = findViewById(R.id.goback);




        // Passes the current signature under the "cgsign" extra. Returning from the editor runs
        // onResume again, which re-syncs and redraws the fields.
        myinfo_sign.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(MyInfoActivity.this,  ChangeSignActivity.class);
                intent.putExtra("cgsign", UserInfo.instance(MyInfoActivity.this).getNovelSign());
                startActivity(intent);
            }
        });

        myinfo_nickname.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(MyInfoActivity.this,  ChangeNickNameActivity.class);
                intent.putExtra("cgnickname", UserInfo.instance(MyInfoActivity.this).getNickname());
                startActivity(intent);
            }
        });


        myinfo_headpic.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // Checks the read-storage permission here. The variable named cameraPermission
                // below holds the write-storage result.
                boolean readWritePermission = (ContextCompat.checkSelfPermission(MyInfoActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED);

                boolean cameraPermission =
                        (ContextCompat.checkSelfPermission(MyInfoActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED);
                // With both permissions granted, the gallery opens at once. Otherwise a
                // non-cancelable explanation dialog appears, and its confirm button calls pickHead
                // directly. No permission request is made in this handler.
                if (readWritePermission && cameraPermission) {
                        pickHead();
                } else {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(MyInfoActivity.this);
                    dialog.setTitle("");
                    dialog.setMessage("为正常使用视频、图片选取，海米FM将获取您手机的存储权限");
                    dialog.setCancelable(false);
                    dialog.setNegativeButton("取消", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    });
                    dialog.setPositiveButton("确定", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        pickHead();
                    });
                    dialog.show();
                }
            }
        });



        myinfo_locate_item.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                showPickerView();
            }
        });

        goback.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                onBackPressed();
            }
        });


        myinfo_birth_item.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {

                // The wheel offers years from 1900 to the current year and starts on today.
                TimePickerView pvTime = new TimePickerView.Builder(MyInfoActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        Calendar calendar=Calendar.getInstance();

                        // Days are compared as yyyy-MM-dd strings. A pick on today's date passes
                        // the string match and is accepted even if its time of day is later than
                        // now. A pick on tomorrow fails the match, its millis exceed calendar's
                        // current millis, and the toast is shown instead of a request.
                        String da = getDate(date);
                        Date date1 = new Date();
                        String da1 = getDate(date1);

                        if (!da1.equals(da)) {
                            if (date.getTime() > calendar.getTimeInMillis()) {
                                ToastUtils.showShortToast( MyInfoActivity.this,  "不能选择今日之后的日期");
                            } else {
                                setBirth(date);
                            }

                        } else {
                            setBirth(date);
                        }
                    }
                }).setRange(1900, Calendar.getInstance().get(Calendar.YEAR)).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentSize(20)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(getResources().getColor(R.color.color_999))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.color_999))//取消按钮文字颜色
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });

        // This local list shadows the options1Items field. Only the sex picker below uses it,
        // mapping wheel index 0, 1 or 2 to its label.
        ArrayList<String> options1Items = new ArrayList<>();
        options1Items.add("男");
        options1Items.add("女");
        options1Items.add("保密");

        myinfo_sex_item.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(MyInfoActivity.this, (options1, option2, options3, v12) -> {
                    String sex = options1Items.get(options1);
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", String.valueOf(UserInfo.instance(MyInfoActivity.this).getId()));
                    map.put("sex", sex);
                    // Sends userId and the chosen label. On success the UI and UserInfo take the
                    // sex string returned by the server, not the local label.
                    UserHelper.editUserInfo(map, new DataSource.CallTypeBack<UserModel>() {
                        @Override
                        public void onMsg(int state, String msg) {
                            showErrMessage(msg);
                        }

                        @Override
                        public void onSuccess(UserModel userModel) {
                            ToastUtil.showShortToast(MyInfoActivity.this, "修改成功");
                            UserInfo.instance(MyInfoActivity.this).setSex(userModel.domain.getSex());
                            UserInfo.instance(MyInfoActivity.this).save();
                            myinfo_sex.setText(userModel.domain.getSex());
                        }
                    });


                })
                        .setSubCalSize(20)//确定和取消文字大小
                        .setSubmitColor(getResources().getColor(R.color.color_999))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.color_999))//取消按钮文字颜色
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .build();

                pvOptions.setPicker(options1Items);
                pvOptions.show();
            }
        });
    }

    /**
     * Opens a single-image gallery with no camera button and with cropping enabled. The result
     * arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void pickHead(){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//只选图片
                .theme(R.style.picture_Sina_style)//主题样式
                .maxSelectNum(1)// 最大图片选择数量
                .maxSelectVideoNum(1)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .isDragFrame(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * Sends the date as yyyy-MM-dd through getDate. On success the server's returned birthday
     * string is stored, saved and shown.
     */
    private void setBirth(Date date) {
        Map<String, String> lmap = new HashMap<>();
        lmap.put("userId", String.valueOf(UserInfo.instance(this).getId()));
        lmap.put("birthday", getDate(date));
        UserHelper.editUserInfo(lmap, new DataSource.CallTypeBack<UserModel>() {
            @Override
            public void onMsg(int state, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(UserModel userModel) {
                ToastUtil.showShortToast(MyInfoActivity.this, "修改成功");
                UserInfo.instance(MyInfoActivity.this).setBirthday(userModel.domain.getBirthday());
                UserInfo.instance(MyInfoActivity.this).save();
                myinfo_birth_text.setText(userModel.domain.getBirthday());
            }
        });

    }

    /**
     * A logged-out user leaves the screen here, before any callback is registered. Otherwise the
     * one-shot handler is installed first, and UserInfo.isSyncLogin is called after it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!UserInfo.instance(this).isLogin()){
            finish();
            return;
        }
        TrafficRadioApplication.onLoginInterface = (loginState, userInfo) -> {
            // The handler clears the static field before doing anything else, so each registration
            // runs at most once. With a false loginState it leaves the views unchanged.
            TrafficRadioApplication.onLoginInterface = null;
            if(loginState){
                myinfo_nickname_text.setText(userInfo.getNickname());
                myinfo_sign_text.setText(userInfo.getNovelSign());
                myinfo_birth_text.setText(userInfo.getBirthday());
                myinfo_locate.setText(userInfo.getLocation());
                myinfo_sex.setText(userInfo.getSex());
                myinfo_phone.setText(userInfo.getPhone());
                // circleCrop renders the avatar as a circle. Loading with the application context
                // ties the request to the app's lifetime rather than this activity's.
                RequestOptions options = new RequestOptions().circleCrop();
                Glide.with(getApplicationContext()).load(userInfo.getHeadPic()).apply(options).into(myinfo_head);

            }
        };
        UserInfo.isSyncLogin(this);
    }

    /**
     * Returns four-digit year, two-digit month and two-digit day joined by hyphens. This string is
     * both sent to the server and used in the same-day check in the birthday picker. A new
     * formatter is built on every call.
     */
    private String getDate(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
        return sdf.format(date);
    }

    /**
     * Returns the epoch milliseconds as a decimal string.
     */
    private String getDateLong(Date date){
        return String.valueOf(date.getTime());
    }



    /**
     * Acts only on RESULT_OK from the gallery request; every other result is passed to super and
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String path = "";
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if(localMedia.size() > 0){
                    LocalMedia picture = localMedia.get(0);
                    // Prefers the compressed file, then the cropped file, then the original path.
                    // An empty selection leaves path as "".
                    if (picture.isCompressed()) path = picture.getCompressPath();
                    else if (picture.isCut()) path = picture.getCutPath();
                    else path = picture.getPath();
                }
                if(!TextUtils.isEmpty(path)){
                    // The progress dialog shown here is dismissed either in onFail below or by
                    // editUserHeadPic's callbacks once the profile update finishes.
                    ProgressDialog.instance(this).show();
                    List<String> pathList = new ArrayList<>();
                    pathList.add(path);
                    // Uploads the one file under the "other" type.
                    MultiFileUpLoadUtils.sendMultipart("other", pathList, new UploadCallback() {
                        @Override
                        public void onSuccess(List<String> result) {

                            // Only one file was sent, so the first returned entry is taken as the
                            // new picture's address.
                            String uri = result.get(0);
                           editUserHeadPic(uri);

                        }

                        @Override
                        public void onFail(String s) {
                            // On failure the progress dialog closes. A non-cancelable dialog then
                            // shows "图片上传失败" with a 2000 ms cancel time.
                            ProgressDialog.dismiss();
                            CommonDialog commonDialog = CommonDialog.instance(MyInfoActivity.this);
                            commonDialog.setText("图片上传失败");
                            commonDialog.setImage(CommonDialog.DialogImageType.NO);
                            commonDialog.setCancelable(false);
                            commonDialog.setCancelTime(2000);
                            commonDialog.show();
                        }
                    });
                }else {
                    CommonDialog commonDialog = CommonDialog.instance(this);
                    commonDialog.setCancelTime(2000);
                    commonDialog.setCancelable(false);
                    commonDialog.setImage(CommonDialog.DialogImageType.NO);
                    commonDialog.setText("图片选择失败");
                }
            }
        }
    }


    /**
     * The listener receives one index per wheel and looks each one up in the matching parallel
     * list.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(MyInfoActivity.this
                , (options1, options2, options3, v) -> {

            String opt1tx = options1Items.get(options1).getPickerViewText();
            String opt2tx = options2Items.get(options1).get(options2);
            String opt3tx = options3Items.get(options1).get(options2).get(options3);
            // The names are joined with no separator. For a city without areas the third part is
            // the "" placeholder, so the text is just province plus city.
            String tx = opt1tx + opt2tx + opt3tx;
            editUserLocation(tx);


        })
                .setTitleText("城市选择")
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.color_999))
                .setCancelColor(getResources().getColor(R.color.color_999))
                .setContentTextSize(20)
                .build();


        // All three lists must line up by index, which initJsonData guarantees by building them in
        // the same loop.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Must run once per instance. A second call would replace the provinces but append a second
     * copy of every city and area list, breaking index alignment with options1Items.
     */
    private void initJsonData() {

        String JsonData = GetJsonDataUtil.getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = GetJsonDataUtil.parseData(JsonData);
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                String CityName = jsonBean.get(i).getCityList().get(j).getName();
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                // A null or empty area list becomes one "" entry, so the third wheel is never
                // empty and the lookup in showPickerView never goes out of range.
                if (jsonBean.get(i).getCityList().get(j).getArea() == null
                        || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {


                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                }
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }


    }

    /**
     * Supplies root_view to BaseActivity.
     */
    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * Both outcomes dismiss the progress dialog shown in onActivityResult before reporting.
     */
    private void editUserHeadPic(String picurl) {


        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(UserInfo.instance(this).getId()));
        map.put("headPic", picurl);
        UserHelper.editUserInfo(map, new DataSource.CallTypeBack<UserModel>() {
            @Override
            public void onMsg(int state, String msg) {
                ProgressDialog.dismiss();
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(UserModel userModel) {
                ProgressDialog.dismiss();
                showSuccMessage("修改成功");
                // The head picture is taken from the avatar field returned by the server.
                UserInfo.instance(MyInfoActivity.this).setHeadPic(userModel.domain.getAvatar());
                UserInfo.instance(MyInfoActivity.this).save();

                // Uses the same one-shot registration as onResume, then re-syncs, so all fields
                // and the round avatar image are redrawn from the synced user data.
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean loginState, UserInfo userInfo) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if(loginState){
                            myinfo_nickname_text.setText(userInfo.getNickname());
                            myinfo_sign_text.setText(userInfo.getNovelSign());
                            myinfo_birth_text.setText(userInfo.getBirthday());
                            myinfo_locate.setText(userInfo.getLocation());
                            myinfo_sex.setText(userInfo.getSex());
                            myinfo_phone.setText(userInfo.getPhone());
                            RequestOptions options = new RequestOptions().circleCrop();
                            Glide.with(getApplicationContext()).load(userInfo.getHeadPic()).apply(options).into(myinfo_head);

                        }
                    }
                };
                UserInfo.isSyncLogin(MyInfoActivity.this);


            }
        });
    }


    /**
     * The location text is Base64-encoded through CodeUtils before sending.
     */
    private void editUserLocation(String location) {


        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(UserInfo.instance(this).getId()));
        map.put("location", CodeUtils.getBase64Encode(location));
        UserHelper.editUserInfo(map, new DataSource.CallTypeBack<UserModel>() {
            @Override
            public void onMsg(int state, String msg) {
                showErrMessage(msg);
            }

            @Override
            public void onSuccess(UserModel userModel) {
                Toast.makeText(MyInfoActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                UserInfo.instance(MyInfoActivity.this).setLocation(userModel.domain.getLocation());
                UserInfo.instance(MyInfoActivity.this).save();
            }
        });

    }
}
