package com.jalberen.common.cfca.domain.entities;

/** The certificate holder that a CFCA signing step is asked for. */
public class UserInfo {
    /** The holder's ID type ("0": resident ID card). */
    public String certType;
    public String name;
    public String idCardNo;
    public String phone;
}
