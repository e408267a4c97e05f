/*
 * Serializable wallet balances held as doubles: withdrawal amount, commission amount and deposit
 * amount.
 */
package com.gallarix.bbh.business.vo;

import java.io.Serializable;

/**
 * 钱包模型
 */
public class WalletVO implements Serializable {
    private static final long serialVersionUID = 5508215523396484545L;

    public double amount;// 提款金额
    public double commissionAmount;// 提成金额
    public double depositAmount;// 保证金额
}
