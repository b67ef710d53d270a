/*
 * Read-only holder of the chosen job name, null until filled by parsing.
 */
package com.veltebex.mlcs.been;

/**
 * 选择职业事件数据，由网页 JSON 解析
 */
public class ChoseJobEventBeen {

    private String jobName;

    public String getJobName() {
        return jobName;
    }
}
