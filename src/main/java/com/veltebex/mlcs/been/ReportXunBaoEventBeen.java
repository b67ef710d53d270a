/*
 * Read-only holder of a type number, which stays 0 when not filled.
 */
package com.veltebex.mlcs.been;

/**
 * 寻宝数据上报事件数据，由网页 JSON 解析
 */
public class ReportXunBaoEventBeen {

    private int type;

    public int getType() {
        return type;
    }
}
