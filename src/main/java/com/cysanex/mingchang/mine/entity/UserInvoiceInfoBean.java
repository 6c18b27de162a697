/*
 * Invoice title record for a user, stored as private fields with Java getters and setters. Every
 * field starts as an empty string, and setters accept any value, including null.
 */
package com.cysanex.mingchang.mine.entity;

/**
 * 用户发票抬头
 * <p>
 * Java 类：EditUserInvoiceActivity 在 Kotlin 中直接调用 getName()、getTax_no() 等，
 * 其它 Kotlin 调用方又用属性写法 item.name，只有 Java getter 两种写法都能编译。
 */
public class UserInvoiceInfoBean {
    /**
     * Empty-string defaults mean a fresh object returns "" rather than null from each getter until
     * a setter or parser fills it in.
     */
    private String id = "";
    /* person：个人 其它：企业 */
    private String type = "";
    /* 抬头名称 */
    private String name = "";
    /* 税号 */
    private String tax_no = "";
    private String address = "";
    private String mobile = "";
    private String bank_name = "";
    private String bank_no = "";
    private String email = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the raw type code; the value is not checked against any known set here.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * In Kotlin the underscore getter is seen as a property named tax_no.
     */
    public String getTax_no() {
        return tax_no;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Bank name and bank number are independent fields; nothing here keeps them consistent.
     */
    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
