package com.d.cmzz.cmzz.utils;

/**
 * These are Message.what codes passed to HttpUtil so that one Handler can tell which request a
 * response belongs to. Values must stay distinct among the codes a single handler switches on.
 * They are compile-time constants, so callers must be recompiled when a value changes.
 */
public class HandlerWhatUtils {
    public static final int JISHI = 1;//记事
    public static final int ANJIAN = 2;//案件
    public static final int LOGIN = 3;//登录
    public static final int EDIT_ANJIAN = 4;//修改案件
    public static final int WORK_STATUS = 5;//记事状态
    public static final int WORK_EDIT = 6;//修改工作
    public static final int WORK_DELETE = 7;//删除工作记事
    public static final int WORK_SAVE = 8;//保存工作记事
    /**
     * ANJIAN_READ, ANJIAN_READ1 and ANJIAN_READ2 share a meaning but have separate values, so
     * three read requests can be told apart in one handler.
     */
    public static final int ANJIAN_READ = 9;//是否已读
    public static final int ANJIAN_READ1 = 10;//是否已读
    public static final int ANJIAN_READ2 = 11;//是否已读
    public static final int ANJIAN_DELETE = 12;//删除案件
    public static final int DAIBAN = 13;//二级页面待办
    public static final int WORK_SEARCH = 14;//搜索记事
    public static final int MODITY_PSWD = 15;//修改登录密码
    public static final int USER_INFO = 16;//登录成功，获取用户信息
    public static final int FEED_BACK = 17;//意见反馈
    public static final int ANJIAN_ADD = 18;//添加案件
    public static final int SHENHE_LIST = 19;//审核列表
    public static final int SHENHE = 20;//审核
    public static final int GL_LSIT = 21;//挂卖列表
    public static final int NEW_LSIT_DETAIL = 22;//新挂卖且添加
    public static final int GL_DETAIL = 23;//挂卖列表详情
    public static final int HEAD = 24;//头像修改
    public static final int CONFIRM_DEAL = 25;//确认交易信息
    public static final int CODE_DEAL = 26;//二维码交易
    public static final int ADD_BILL = 27;//添加账单
    public static final int DATA_LINE = 28;//k线
    public static final int SELL_BUY_MARKET = 29;//一级市场
    public static final int DEAL_ORDER_LIST = 30;//成交订单
    public static final int MARKET_DEAL = 31;//市场交易
    public static final int PUBLISH_MANNGER_LIST = 32;//发布管理列表
    public static final int PUBLISH_MANNGER_REPEAL = 33;//撤下修改
    public static final int UP_DOWN_STATUS = 34;//升降档
    public static final int CANCEL_DEAL = 35;//撤销交易
    public static final int COMPLAIN = 36;//添加投诉
    public static final int GET_STOCK_CHARGE = 37;//获取充值的额度
    public static final int ADDRESS_LIST = 38;//获取地址列表
    public static final int ADDRESS_ADD = 39;//获取地址添加
    public static final int TRANSFER_CHARGE = 40;//转账手续费
    public static final int TRANSFER_RECORD = 41;//转账记录
    public static final int TRANSFER_IN = 42;//转账转入
    public static final int ADDRESS_DEL = 43;//删除地址
    public static final int TRANSFER_OUT = 44;//转账转出
    /**
     * CODE_DEAL and CODE_TRANSFER share a label but not a value. Switch on the constant, not on
     * its meaning.
     */
    public static final int CODE_TRANSFER = 45;//二维码交易
    public static final int RATE_TRANSFER = 46;//收益划转
    public static final int GET_SERVICE = 47;//获取服务费
    public static final int BANNER_LIST = 48;//首页banner图
    public static final int AGREEMENT_TYPE = 49;//协议type
    public static final int AGREEMENT = 50;//协议
    public static final int PROJECT_TYPE = 51;//项目type
    public static final int PROJECT_LIST = 52;//项目list
    public static final int CHANGE_PHONE = 53;//更换手机号
    public static final int UPDATA_VERSION = 54;//版本更新


}
