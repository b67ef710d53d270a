/*
 * Read-only holder of an actor id, which stays 0 when not filled.
 */
package com.veltebex.mlcs.been;

/**
 * 首次充值事件数据，由网页 JSON 解析
 */
public class FristPayEventBeen {

    private int actorid;

    public int getActorid() {
        return actorid;
    }
}
