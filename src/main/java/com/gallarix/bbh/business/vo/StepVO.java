/*
 * Named step with a code, a name and a status that defaults to 0. The two-argument constructor
 * keeps that default, and the three-argument constructor sets it.
 */
package com.gallarix.bbh.business.vo;

public class StepVO {
    public String stepCode;// 编码
    public String stepName;// 名称
    public int status = 0;// 状态

    public StepVO() {
    }

    public StepVO(String stepCode, String stepName) {
        this.stepCode = stepCode;
        this.stepName = stepName;
    }

    public StepVO(String stepCode, String stepName, int status) {
        this.stepCode = stepCode;
        this.stepName = stepName;
        this.status = status;
    }
}
