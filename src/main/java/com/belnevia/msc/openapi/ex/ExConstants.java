/*
 * Integer result codes for the API: negative values for client, network and session failures, zero
 * for success, 1 to 10 for general server conditions, 50 to 63 for request and data checks, and
 * the 200s for user, account and message rules. Every member is a compile-time constant, so javac
 * copies the value into each class that reads it. A changed number reaches callers only once they
 * are recompiled.
 */
package com.belnevia.msc.openapi.ex;

public class ExConstants {


    //网络异常；
    public static final int NETWORK_EX = -2;
    //NoSession
    public static final int NO_SESSION = -3;
    //Client 异常；
    public static final int CLIENT_EX = -1;
    //服务器端错误；
    public static final int SERVER_EX = 1;
    /**
     * These sit with SERVER_EX in the 1 to 10 band, where no constant in this class takes 5 or 6.
     */
    public static final int NPE_EX = 2;
    public static final int IO_EX = 3;
    public static final int DB_EX = 4;
    public static final int OOM_ERROR = 8;
    public static final int SOF_ERROR = 9;
    /**
     * 操作成功
     */
    public static final int SUCCEED = 0;
    
    /**
     * Declared out of numeric order, like UN_SUPPORTED below; where a constant sits in the class
     * has no effect on its value.
     */
    public static final int NOT_IMPL = 10;
    
    public static final int UN_SUPPORTED = 7;

    /**
     * The 50s group begins here. NO_PERMISSON (50) and NO_PERMISSION (230) further down are
     * separate constants with different values, so a caller must compare against the one that
     * matches the code it receives.
     */
    public static final int ILLEGAL_STATE = 51;

    /**
     * 没有权限.
     */
    public static final int NO_PERMISSON = 50;

    /**
     * ILLEGAL_ARG, ILLEGAL_ARG_FORMAT and MISSING_ARG take the consecutive values 52, 53 and 54.
     */
    public static final int ILLEGAL_ARG = 52;

    /**
     * 参数format错误
     */
    public static final int ILLEGAL_ARG_FORMAT = 53;

    /**
     * 缺少必要参数
     */
    public static final int MISSING_ARG = 54;


    /**
     * 数据一致性异常
     */
    public static final int ENTITY_EX = 55;
    /**
     * 数据没找到
     */
    public static final int ENTITY_NOT_FOUND = 56;

    /**
     * 实体已经存在
     */
    public static final int ENTITY_EXISTS = 57;


    /**
     * Closes the entity group 55 to 58; the next code, VALIDATION_EX, is 60, so no constant here
     * takes 59.
     */
    public static final int ENTITY_NO_ID = 58;

    /**
     * 验证发生异常
     */
    public static final int VALIDATION_EX = 60;

    /**
     * Sits between VALIDATION_EX (60) and EMPTY_CONTENT (62), in the 60s group that runs to 63.
     */
    public static final int SENSITIVE_WORD = 61;
    
    /**
     * 文本内容为空
     */
    public static final int EMPTY_CONTENT = 62;

    /**
     * 需要升级
     */
    public static final int NEED_UPGRADE = 63;

    /**
     * Session无效，需要登录.
     */
    public static final int SESSION_INVALID = 202;
    /**
     * 用户不存在.
     */
    public static final int USER_NOT_FOUND = 201;
    /**
     * 需要登录.
     */
    public static final int NEED_LOGIN = 203;
    /**
     * 非法用户.
     */
    public static final int USER_INVALID = 204;
    /**
     * 密码错误.
     */
    public static final int PASSWORD_ERROR = 205;
    /**
     * 注册不可用.
     */
    public static final int REGISTER_DISABLED = 206;
    /**
     * 不合法昵称.
     */
    public static final int NAME_INVALID = 207;
    /**
     * 昵称已经存在.
     */
    public static final int NAME_EXIST = 208;
    //验证码过期或不匹配
    public static final int VERIFY_SMS_INVALID = 209;
    //校验key非法
    public static final int VERIFY_TOKEN_INVALID = 210;
    //号码已经存在
    public static final int MOBILE_EXIST = 211;
    //EMAIL已经存在
    public static final int EMAIL_EXIST = 212;
    /**
     * 用户信息不足.
     */
    public static final int USER_INFO_LACK = 213;
    /**
     * sns帐号失败.
     */
    public static final int SNS_ERROR = 214;
    /**
     * 发送重复的消息.
     */
    public static final int CONTENT_DUPLICATE = 215;
    /**
     * 发送消息过快.
     */
    public static final int CONTENT_FAST = 216;
    /**
     * 投票数量超过限制.
     */
    public static final int VOTE_LIMIT_OVERFLOW = 217;
    /**
     * 已经投票.
     */
    public static final int ALREADY_VOTED = 218;
    /**
     * 用户被封.
     */
    public static final int USER_BLOCKED = 219;

    /**
     * 需要真实的用户.
     */
    public static final int NEED_REAL_USER = 220;

    /**
     * 云端登陆失败.
     */
    public static final int CLOUD_LOGIN_ERROR = 221;

    //手机号码非法
    public static final int MOBILE_INVALID = 222;
    //电子邮箱非法
    public static final int EMAIL_INVALID = 223;
    //获取验证码过于频繁
    public static final int FREQUENTLY_CAPTCHA = 224;

    //密码非法
    public static final int PASSWORD_INVALID = 225;

    //菜单非法
    public static final int MENU_INVALID = 226;

    //二维码非法
    public static final int QRCODE_INVALID = 227;

    //数据为空
    public static final int PARAM_NULL = 228;

    //数据非法
    public static final int PARAM_ILLEGAL = 229;

    //无权限
    public static final int NO_PERMISSION = 230;

    //不能确认
    public static final int CAN_NOT_CONFIRM = 231;

    //无senderId
    public static final int NO_SENDER_ID = 232;

    //图片太多
    public static final int IMG_TOO_MANY = 233;

    //消息文本内容过长
    public static final int MSG_CONTENT_TOO_LONG = 234;

    //链接标题过长
    public static final int LINK_TITLE_TOO_LONG = 235;

    //链接URL过长
    public static final int LINK_URL_TOO_LONG = 235;

    //时间戳必须是毫秒
    public static final int TIMESTAMP_SHOULD_MS = 236;

    //时间戳不能小于当前时间
    public static final int TIMESTAMP_LESS_THAN_NOW = 236;
}
