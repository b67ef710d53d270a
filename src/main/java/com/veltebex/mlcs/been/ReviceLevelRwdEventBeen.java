/*
 * Read-only holder of a level number, which stays 0 when not filled.
 */
package com.veltebex.mlcs.been;

/**
 * 等级奖励事件数据，由网页 JSON 解析
 */
public class ReviceLevelRwdEventBeen {

    private int level;

    public int getLevel() {
        return level;
    }
}
