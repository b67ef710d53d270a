/*
 * Read-only holder of a login-day count, which stays 0 when not filled.
 */
package com.veltebex.mlcs.been;

/**
 * 登录连续奖励事件数据，由网页 JSON 解析
 */
public class LoginRwcdayEventBeen {

    private int loginday;

    public int getLoginday() {
        return loginday;
    }
}
