/*
 * Defines four ways an external user's login can proceed, each tied to a fixed integer code.
 */
package com.belnevia.scc.api.open.course;

/**
 * 登陆模式，用来描述外部用户登陆的过程
 */
public enum LoginMod {
    /**
     * 无需登陆（直接获取课表）
     */
    NO_NEED_LOGIN(0),

    /**
     * 需要登陆（用户输入帐号和密码）
     */
    NEED_LOGIN(1),

    /**
     * 需要验证码登陆（用户输入帐号和密码，同时输入验证码）
     */
    NEED_CAPTCHA_LOGIN(2),

    /**
     * 无需输入帐号和密码和验证码，直接获取课表
     */
    NO_NEED_PASSWORD_AND_CAPTCHA(3),
    
    ;

    /**
     * The code is set explicitly per constant rather than taken from the ordinal.
     */
    private final int value;

    private LoginMod(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * This reverses getValue. Any code outside 0 to 3, for example 7, yields null, so callers must
     * check the result.
     */
    public static LoginMod findByValue(int value) { 
        switch (value) {
            case 0:
                return NO_NEED_LOGIN;
            case 1:
                return NEED_LOGIN;
            case 2:
                return NEED_CAPTCHA_LOGIN;
            case 3:
                return NO_NEED_PASSWORD_AND_CAPTCHA;
            default:
                return null;
        }
    }
}
