/*
 * Stand-in for the CFCA certificate client's applicant (the vendor's certificate SDK can't be had here): the fields
 * MainActivity fills.
 */
package app.cert.model;

public class UserInfo {
    public String type;
    public String name;
    public String idCardNo;
    public String phone;
}
