/*
 * Read-only holder of a role name, null when not filled.
 */
package com.veltebex.mlcs.been;

/**
 * 输入角色名事件数据，由网页 JSON 解析
 */
public class RandomNameEventBeen {

    private String name;

    public String getName() {
        return name;
    }
}
