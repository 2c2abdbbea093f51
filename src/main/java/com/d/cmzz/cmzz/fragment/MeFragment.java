/*
 * Shows the signed-in user's profile and lets the user change the avatar. The profile (name,
 * position, two counts and the avatar) comes from a POST that sends the stored token. It is
 * requested again on every resume and on pull-to-refresh, and handler() fills the views from the
 * reply, which is tagged USER_INFO. Tapping either avatar view opens a camera-or-album sheet. The
 * picked file is then turned into Base64 by bases() and posted by upLoadImg(). That reply, tagged
 * HEAD, triggers a fresh getInfo(). Views are bound in initView() and released in onDestroy(), so
 * the view fields are usable only between those calls.
 */
package com.d.cmzz.cmzz.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.activity.AnjianMangerActivity;
import com.d.cmzz.cmzz.activity.SettingActivity;
import com.d.cmzz.cmzz.activity.ShenHeActivity;
import com.d.cmzz.cmzz.base.BaseFragment;
import com.d.cmzz.cmzz.bean.HeadBean;
import com.d.cmzz.cmzz.bean.UserBean;
import com.d.cmzz.cmzz.utils.DialogUtils;
import com.d.cmzz.cmzz.utils.HandlerWhatUtils;
import com.d.cmzz.cmzz.utils.HttpUtil;
import com.d.cmzz.cmzz.utils.NetworkUtils;
import com.d.cmzz.cmzz.utils.PictureUtils;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.d.cmzz.cmzz.utils.ToastUtils;
import com.d.cmzz.cmzz.utils.Utils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class MeFragment extends BaseFragment {
    /**
     * Base64 text of the last picked image. Written by bases() and read by upLoadImg(). It is
     * null if reading the file throws, and then nothing is sent.
     */
    String encodedString;

    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_zhiwei)
    TextView tv_zhiwei;
    /**
     * Despite its name this is a TextView. It shows the first letter of the real name when the
     * profile has no avatar URL. handler() keeps exactly one of iv_head and iv_center visible.
     */
    @BindView(R.id.iv_head)
    TextView iv_head;
    @BindView(R.id.iv_center)
    ImageView iv_center;
    @BindView(R.id.tv_anjain_num)
    TextView tv_anjain_num;
    @BindView(R.id.tv_work_num)
    TextView tv_work_num;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Set by ButterKnife.bind in initView and used once in onDestroy; the binding throws if it is
     * unbound a second time.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Must run before the listeners below, because refreshlayout stays null until the binding
        // fills it.
        unbinder = ButterKnife.bind(this,rootView);
        //刷新监听
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // getInfo() only sends the request, so the spinner closes at once and the new
                // values appear later through handler().
                getInfo();
                refreshLayout.finishRefresh();
            }
        });
        refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is nothing to page in, so load-more is closed immediately to keep the
                // footer from hanging open.
                refreshLayout.finishLoadMore();
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the user returns to this screen, for example from
        // SettingActivity.
        getInfo();
    }

    //调取个人信息接口
    private void getInfo() {
        // When offline, no request is sent and only a toast is shown, so the views keep their
        // previous values.
        if (NetworkUtils.isConnected()){
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        // The USER_INFO tag is how handler() tells this reply apart from the avatar upload reply.
        HttpUtil.requestPost("https://api.casedesk.example/app/user/user.info",params,handler,HandlerWhatUtils.USER_INFO
        ,getActivity(),false,this);
                }else{
                    ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
                }

    }

    @OnClick({R.id.iv_setting,R.id.ll_anjian_manger,R.id.ll_shenhe,R.id.iv_head,R.id.iv_center})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both avatar views open the same chooser, because which of them is visible depends
            // only on whether an avatar URL exists.
            case R.id.iv_head:
               selectImg();
                break;
            case R.id.iv_center:
                selectImg();
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(),SettingActivity.class));
                break;
            case R.id.ll_anjian_manger:
                startActivity(new Intent(getActivity(), AnjianMangerActivity.class));
                break;
            case R.id.ll_shenhe:
                // Only usertype 0 is refused; any other stored value opens the review screen.
                if (SPUtils.getInstance().getInt("usertype")==0){
                    ToastUtils.showShort("您没有访问权限");
                }else {
                    startActivity(new Intent(getActivity(), ShenHeActivity.class));
                }
                break;
        }
    }

    private void selectImg() {
        String[] stringItems = {"拍照", "从本地选取"};
        final ActionSheetDialog dialog = DialogUtils.getBottomSheetDialogNoTitle(getActivity(), stringItems);
        dialog.show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // The positions follow the order of stringItems: 0 opens the camera and 1 opens
                // the album. Reordering the array means these cases must change with it.
                switch (position) {
                    case 0:
                        //打开相机

                        PictureUtils.getInstance().openCamera(MeFragment.this);

                        break;
                    case 1:

                        PictureUtils.getInstance().openAlbum(MeFragment.this);

                        break;
                }
            }


        });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only PictureConfig.CHOOSE_REQUEST is read as a picker result.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);

                    String selectPath;
                    // Exactly one item is accepted. An empty, missing or multi-item result gives a
                    // toast and nothing is uploaded.
                    if (selectList == null || selectList.size() != 1) {
                        ToastUtils.showShort("图片获取失败");
                        return;
                    }
                    /**
                     * 1.media.getPath(); 为原图path
                     * 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                     * 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                     * 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                     */
                    if (selectList.get(0).isCompressed()) {
                        selectPath = selectList.get(0).getCompressPath();
                    } else {
                        selectPath = selectList.get(0).getPath();
                    }
                    // Order matters: bases() must set encodedString before upLoadImg() sends it; an
                    // image that could not be read is not sent.
                    bases(selectPath);
                    if (encodedString != null) {
                        upLoadImg(selectPath);
                    }

                    break;
            }
        }
    }

    /**
     * Posts the token and the Base64 avatar as "touxiang"; the reply arrives in handler() with
     * what == HandlerWhatUtils.HEAD.
     */
    private void upLoadImg(String selectPath) {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("touxiang", encodedString);
            HttpUtil.requestPost("https://api.casedesk.example/app/user/user.save", params, handler, HandlerWhatUtils.HEAD
                    , getActivity(), false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }


    }
    //图片转字符串
    public void bases(String selectPath ) {
        // The whole file is read into one buffer sized by file.length(). Base64 turns every 3
        // bytes into 4 characters, so a 3000-byte image becomes 4000 characters, plus the line
        // breaks that Base64.DEFAULT inserts.
        File file = new File(selectPath);
        byte[] buffer;
        try (FileInputStream inputFile = new FileInputStream(file)) {
            buffer = new byte[(int)file.length()];
            inputFile.read(buffer);
            encodedString = Base64.encodeToString(buffer, Base64.DEFAULT);
            Log.e("Base64", "Base64---->" + encodedString);
        } catch (Exception e) {
            // Clearing the field stops the previous image's text from being sent for this failed
            // pick, since onActivityResult checks for null.
            encodedString = null;
            ToastUtils.showShort("图片获取失败");
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the views bound in initView; after this the view fields are null.
        unbinder.unbind();
    }

    @Override
    protected void handler(Message msg) {
        // A status of 200 fills the profile views; any other status shows the server's message as
        // a toast.
        if (msg.what == HandlerWhatUtils.USER_INFO){
            Log.i("", "个人: "+msg.obj.toString());
            UserBean userBean=JSONObject.parseObject(msg.obj.toString(),UserBean.class);
            if (userBean.getStatus()==200){
                UserBean.DataBean dataBean =userBean.getData();
                tv_real_name.setText(dataBean.getInfo().getUser_realname());
                tv_zhiwei.setText(dataBean.getInfo().getZhiwei_name());
                // The counts are joined with "" so they are shown as text. Passing an int to
                // setText would be read as a string resource id.
                tv_anjain_num.setText(dataBean.getAnjian()+"");
                tv_work_num.setText(dataBean.getJishiSum()+"");
                // A non-null avatar URL shows the image and hides the letter. Otherwise the first
                // character of the real name is shown, or nothing if the name is empty.
                if (dataBean.getInfo().getUser_touxiang1()!=null) {
                    iv_center.setVisibility(View.VISIBLE);
                    Utils.setAvatar(getActivity(),dataBean.getInfo().getUser_touxiang1(),iv_center);
                    iv_head.setVisibility(View.GONE);
                }else {
                    iv_head.setVisibility(View.VISIBLE);
                    String name=dataBean.getInfo().getUser_realname();
                    iv_head.setText(TextUtils.isEmpty(name)?"":name.substring(0,1));
                    iv_center.setVisibility(View.GONE);
                }
            }else{
                ToastUtils.showShort(userBean.getMsg());
            }
    }
        if (msg.what == HandlerWhatUtils.HEAD){
            Log.i("", "个人信息ss: "+msg.obj.toString());
            HeadBean headBean=JSONObject.parseObject(msg.obj.toString(),HeadBean.class);
            // The reply's data is not used here; the profile is simply fetched again so the new
            // avatar comes from the server.
            if (headBean.getStatus()==200){
                headBean.getData();
                getInfo();
            }else{
                ToastUtils.showShort(headBean.getMsg());
            }

        }
    }
}
