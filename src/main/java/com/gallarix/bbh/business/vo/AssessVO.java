/*
 * Holds one service rating: its creation time, text content and an integer service score.
 */
package com.gallarix.bbh.business.vo;

/**
 * 评价信息
 */
public class AssessVO {
    public String created;
    public String substance;
    public int serviceScore;
}
