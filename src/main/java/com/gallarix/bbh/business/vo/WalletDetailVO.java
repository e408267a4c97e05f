/*
 * One wallet history row: change time, item code, amount and status.
 */
package com.gallarix.bbh.business.vo;

/**
 * 钱包明细
 */
public class WalletDetailVO {
    public String changeDateTime;
    public int changeItem;
    public double amount;
    public int status;
}
