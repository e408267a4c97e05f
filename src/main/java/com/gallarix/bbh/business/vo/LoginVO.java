/*
 * Pairs a phone number with a password string for a login request.
 */
package com.gallarix.bbh.business.vo;

public class LoginVO {
    public String phone;
    public String pwd;
}
