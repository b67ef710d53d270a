/*
 * Read-only holder of a score, which stays 0 when not filled.
 */
package com.veltebex.mlcs.been;

/**
 * 复盘角色点分数事件数据，由网页 JSON 解析
 */
public class RevEventBeen {

    private int score;

    public int getScore() {
        return score;
    }
}
