/*
 * Read-only holder of an idx value, which stays 0 when not filled.
 */
package com.veltebex.mlcs.been;

/**
 * 每日首次充值事件数据，由网页 JSON 解析
 */
public class DayFristPayEventBeen {

    private int idx;

    public int getIdx() {
        return idx;
    }
}
