/*
 * Adds a loginday count to the role fields inherited from EventBeen.
 */
package com.veltebex.mlcs.been;

/**
 * 每日登录奖励事件数据，由网页 JSON 解析
 */
public class NewEventBeen extends EventBeen {

    private int loginday;

    public int getLoginday() {
        return loginday;
    }
}
