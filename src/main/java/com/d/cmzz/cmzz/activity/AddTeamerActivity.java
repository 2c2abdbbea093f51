/*
 * Screen for choosing team members to add to a case. initData reads the case id, builds the list,
 * and requests the case's team with type "tuandui". The handler fills beans and pushes it to the
 * adapter, index bar and sticky-header decoration. Tapping a row toggles that user's selection
 * flag and id in ids, and typing in the search box rebuilds SearchList from matching names and
 * shows it instead. Confirm posts the selected ids as one comma-joined string to ANJIAN_ADD, and
 * the screen closes when the server answers 200.
 */
package com.d.cmzz.cmzz.activity;

import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.Constant;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.SpConfig;
import com.d.cmzz.cmzz.adapter.CityAdapter;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.bean.AddConBean;
import com.d.cmzz.cmzz.bean.TeamListBean;
import com.d.cmzz.cmzz.fragment.keep.TimeViewFramgent;
import com.d.cmzz.cmzz.helper.DividerItemDecoration;
import com.d.cmzz.cmzz.interfaces.ContactListInter;
import com.d.cmzz.cmzz.interfaces.SuspensionDecoration;
import com.d.cmzz.cmzz.utils.HandlerWhatUtils;
import com.d.cmzz.cmzz.utils.HttpUtil;
import com.d.cmzz.cmzz.utils.NetworkUtils;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.d.cmzz.cmzz.utils.ToastUtils;
import com.d.cmzz.cmzz.view.IndexBar;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class AddTeamerActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText  et_search;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;//HintTextView
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right_text)
    TextView rightTEXT;
    private LinearLayoutManager mManager;
    private CityAdapter mAdapter;
    private SuspensionDecoration mDecoration;
    /**
     * Full member list for the case. The adapter and decoration are built around this same list
     * object, so changes to it reach them.
     */
    List<TeamListBean.DataBean.UserlistBean> beans = new ArrayList<>();
    /**
     * Search results that hold the same bean objects as beans, so a selection made while searching
     * stays on the bean after the search is cleared.
     */
    List<TeamListBean.DataBean.UserlistBean> SearchList = new ArrayList<>();
    /**
     * Selected user ids as strings, in the order they were tapped, sent comma-joined by addCon.
     */
    List<String> ids = new ArrayList<>();
    int idJian;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_teamer;
    }

    @Override
    public void initData() {
        super.initData();
        // Case id from the "idJian" extra, or 0 when it is absent.
        idJian = getIntent().getIntExtra("idJian",0);
        ll_back.setVisibility(View.VISIBLE);
        tv_title.setText("团队人员");
        rightTEXT.setVisibility(View.VISIBLE);
        rightTEXT.setText("确认");
        // getRec must come first: it creates mAdapter and mDecoration, which the ANJIAN_READ
        // handler and the search watcher use.
        getRec();
        getInfo();
        rightTEXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, confirm only shows a prompt and sends no request.
                if (ids.size() == 0){
                    ToastUtils.showShort("请选择要添加的团队人员");
                }else {
                    addCon();
                }

            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // SearchList is emptied before each edit, so afterTextChanged rebuilds it from
                // scratch rather than adding to old results.
                SearchList.clear();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                 // The check is a case-sensitive substring test. Empty text matches every name, so
                 // clearing the box puts all of beans back into SearchList. For example, "张"
                 // matches "张三".
                 for (int i = 0;i<beans.size();i++){
                     if (beans.get(i).getUser_realname().contains(s)){
                         SearchList.add(beans.get(i));
                     }
                 }
                // The adapter, index bar and decoration all switch to SearchList together so their
                // positions stay aligned.
                mAdapter.setDatas(SearchList);
                mAdapter.notifyDataSetChanged();
                mIndexBar.setmSourceDatas(SearchList)//设置数据
                        .invalidate();
                mDecoration.setmDatas(SearchList);
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends the token, the case id as "anjianid" and the selected ids as "userid". The reply comes
     * back to the handler as ANJIAN_ADD.
     */
    private void addCon() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put(SpConfig.TOKEN, SPUtils.getInstance().getString(SpConfig.TOKEN));
            params.put("anjianid", idJian);
            // For example, ids ["3", "7"] becomes "3,7".
            params.put("userid", listToString1(ids));
            HttpUtil.requestPost(Constant.ANJIAN_ADD, params, handler, HandlerWhatUtils.ANJIAN_ADD, this, false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    /**
     * Builds the list: a linear layout manager, the adapter, the sticky-header decoration over
     * beans, and the index bar bound to the same layout manager so tapping a letter scrolls the
     * list.
     */
    private void getRec() {
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
        mAdapter = new CityAdapter(this, beans);
        mRv.setAdapter(mAdapter);
        mRv.addItemDecoration(mDecoration = new SuspensionDecoration(this, beans));
        mRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));//如果add两个，那么按照先后顺序，依次渲染。
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        // The click listener is registered through a static method on CityAdapter rather than on
        // the mAdapter instance.
        CityAdapter.onContactClick(new ContactListInter() {
            @Override
            public void ContactClick(TextView tv, ImageView iv, int position) {
                // While a search result is non-empty, the clicked position indexes SearchList;
                // otherwise it indexes beans. This matches whichever list the adapter was last
                // given.
                if (SearchList.size()>0&&SearchList!=null){
                    // Toggle: a selected row turns black, hides its check mark, clears its flag
                    // and drops its id from ids. An unselected row does the reverse. remove
                    // matches by string value.
                    if (SearchList.get(position).isSelece()){
                        tv.setTextColor(ContextCompat.getColor(activity,R.color.colorBlack));
                        iv.setVisibility(View.GONE);
                        SearchList.get(position).setSelece(false);
                        ids.remove(String.valueOf(SearchList.get(position).getIduser()));
                    }else {
                        tv.setTextColor(ContextCompat.getColor(activity,R.color.color_write_select));
                        iv.setVisibility(View.VISIBLE);
                        SearchList.get(position).setSelece(true);
                        ids.add(String.valueOf(SearchList.get(position).getIduser()));
                    }
                }else {
                    if (beans.get(position).isSelece()){
                        tv.setTextColor(ContextCompat.getColor(activity,R.color.colorBlack));
                        iv.setVisibility(View.GONE);
                        beans.get(position).setSelece(false);
                        ids.remove(String.valueOf(beans.get(position).getIduser()));
                    }else {
                        tv.setTextColor(ContextCompat.getColor(activity,R.color.color_write_select));
                        iv.setVisibility(View.VISIBLE);
                        beans.get(position).setSelece(true);
                        ids.add(String.valueOf(beans.get(position).getIduser()));
                    }
                }

            }
        });
    }

    /**
     * Requests the team section of the case ("type" = "tuandui"). The reply comes back to the
     * handler as ANJIAN_READ.
     */
    private void getInfo() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put(SpConfig.TOKEN, SPUtils.getInstance().getString(SpConfig.TOKEN));
            params.put("idanjian", idJian);
            params.put("type", "tuandui");
            HttpUtil.requestPost(Constant.ANJIAN_READ, params, handler, HandlerWhatUtils.ANJIAN_READ, AddTeamerActivity.this, false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    @Override
    protected void handler(Message msg) {
        if (msg.what == HandlerWhatUtils.ANJIAN_READ) {
            TimeViewFramgent.i("","团队列表信息: "+msg.obj.toString());
            TeamListBean teamListBean = JSONObject.parseObject(msg.obj.toString(),TeamListBean.class);
            // On status 200, users are appended to beans and every view is refreshed. A null or
            // empty userlist leaves beans as it was, but the views still refresh.
            if (teamListBean.getStatus() == 200){
                TeamListBean.DataBean dataBeans = teamListBean.getData();
                List<TeamListBean.DataBean.UserlistBean> userlist = dataBeans.getUserlist();
                if (userlist!=null&&userlist.size()>0){
                    beans.addAll(userlist);
                }
                mAdapter.setDatas(beans);
                mAdapter.notifyDataSetChanged();
                mIndexBar.setmSourceDatas(beans)//设置数据
                        .invalidate();
                mDecoration.setmDatas(beans);
            }else {
                // Any other status shows the server's message as a centred toast.
                ToastUtils.setGravity(Gravity.CENTER,0,0);
                ToastUtils.showShort(teamListBean.getMsg());
            }
        }
        // On a successful add the screen closes after the toast. On failure it stays open with the
        // current selection so the user can confirm again.
        if (msg.what == HandlerWhatUtils.ANJIAN_ADD) {
            TimeViewFramgent.i("","添加人员信息: "+msg.obj.toString());
            AddConBean addConBean = JSONObject.parseObject(msg.obj.toString(),AddConBean.class);
            if (addConBean.getStatus() == 200){
                ToastUtils.setGravity(Gravity.CENTER,0,0);
                ToastUtils.showShort(addConBean.getMsg());
                finish();
            }else {
                ToastUtils.setGravity(Gravity.CENTER,0,0);
                ToastUtils.showShort(addConBean.getMsg());
            }
        }
    }
    /**
     * Joins the list with commas and no trailing comma, so ["a", "b", "c"] gives "a,b,c". A null
     * or empty list gives an empty string.
     */
    public static String listToString1(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1 ) {
                    sb.append(list.get(i) + ",");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }

}
