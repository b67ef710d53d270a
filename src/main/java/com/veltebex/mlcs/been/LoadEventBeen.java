/*
 * Read-only holder of an account string, null when not filled.
 */
package com.veltebex.mlcs.been;

/**
 * 加载流程完毕事件数据，由网页 JSON 解析
 */
public class LoadEventBeen {

    private String account;

    public String getAccount() {
        return account;
    }
}
