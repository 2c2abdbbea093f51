/*
 * Shared constants for the app: the server base address and the endpoint URLs built from it,
 * handler message codes for authentication outcomes, key names, and activity request codes. Each
 * endpoint is the base address plus a path, joined when the class initialises, so changing URL
 * moves every endpoint at once.
 */
package com.d.cmzz.cmzz;

public class Constant {

    public static final String URL = "https://api.casework.example/";

    /**
     * The four authentication outcome codes run 1 to 4 and must stay distinct, because a handler
     * tells them apart only by value.
     */
    public static final int MSG_AUTH_HELP = 0x01;
    public static final int MSG_AUTH_SUCCESS = 0x02;
    public static final int MSG_AUTH_FAILED = 0x03;
    public static final int MSG_AUTH_ERROR = 0x04;

    public static final String CODE = "code";//状态码
    public static final String IS_CANDLE = "isCandle";
    public static final String TIME_CYCLE = "timeCycle";

    public static final String HEAD = URL + "app/user/user.save";   //修改个人信息
    public static final String MODITY_PSWD = URL + "app/user/user.password";  //修改密码

    public static final String FEED_BACK = URL + "app/user/feedback.create"; //意见反馈
    /**
     * Unlike the other endpoints, LOGIN ends with "?", so query parameters can be appended
     * straight after it.
     */
    public static final String LOGIN = URL + "app/login.logins?";//登录
    public static final String USER_INFO = URL + "app/user/user.info";//用户信息
    public static final String WORK_STATUS = URL + "app/work/work.type";//工作状态
    public static final String DAIBAN = URL + "app/daiban/daiban.list";//代办事项
    public static final String JISHI = URL + "app/work/jishi.list";//计时
    public static final String WORK_EDIT = URL + "app/work/work.edit";//修改计时
    public static final String WORK_SAVE = URL + "app/work/work.save";//创建计时
    public static final String WORK_DELETE = URL + "app/work/work.delete";//删除计时
    public static final String ANJIAN = URL + "app/work/anjian.list";//人员案件
    public static final String EDIT_ANJIAN = URL + "app/anjian/anjian.index";//人员案件更改
    public static final String ANJIAN_ADD = URL + "app/anjian/renyuan.create";//案件成员添加
    public static final String ANJIAN_DELETE = URL + "app/anjian/renyuan.delete";//案件成员删除
    public static final String ANJIAN_READ = URL + "app/anjian/anjian.read";//案件详情以及所有信息
    public static final String SHENHE_LIST = URL + "app/work/work.shenhe.list";//工作审核查询列表
    public static final String SHENHE = URL + "app/work/work.shenhe";//工作审核

    /**
     * The request code comes back in the activity result and must differ from other request codes,
     * such as PHOTO_RESULT, that the same screen may use.
     */
    public static final int REQUEST_CODE_SCAN = 99;  //扫描二维码

    public static final int PHOTO_RESULT = 1005;

}
