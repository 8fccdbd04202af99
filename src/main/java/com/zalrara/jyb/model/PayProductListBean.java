/*
 * Describes one purchasable item: money values as doubles, counts and user ids as ints, two long
 * stamps and String ids, all stored and returned unchanged by plain accessors. It implements
 * Serializable, and since every field is a primitive or a String, an instance can go through Java
 * object serialization without extra work.
 */
package com.zalrara.jyb.model;

import java.io.Serializable;

public class PayProductListBean implements Serializable {

    /**
     * The money fields are doubles, so sums can pick up binary rounding error; for example 0.1 +
     * 0.2 gives 0.30000000000000004, not 0.3.
     */
    private double allowance;
    /**
     * createTi and modifyTi are longs that read 0 until set; nothing here fills them from a clock,
     * so they hold only what the caller passes.
     */
    private long createTi;
    private int createUserId;
    private int gamegoldNum;
    /**
     * id and productId are separate String fields, each null until set; setting one never changes
     * the other.
     */
    private String id;
    private long modifyTi;
    private int modifyUserId;
    private String productId;
    private int version;
    private double wareMoney;
    private String wareName;
    private double warePrice;

    public double getAllowance() {
        return allowance;
    }

    public void setAllowance(double allowance) {
        this.allowance = allowance;
    }

    public long getCreateTi() {
        return createTi;
    }

    public void setCreateTi(long createTi) {
        this.createTi = createTi;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public int getGamegoldNum() {
        return gamegoldNum;
    }

    public void setGamegoldNum(int gamegoldNum) {
        this.gamegoldNum = gamegoldNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getModifyTi() {
        return modifyTi;
    }

    public void setModifyTi(long modifyTi) {
        this.modifyTi = modifyTi;
    }

    public int getModifyUserId() {
        return modifyUserId;
    }

    public void setModifyUserId(int modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public double getWareMoney() {
        return wareMoney;
    }

    public void setWareMoney(double wareMoney) {
        this.wareMoney = wareMoney;
    }

    public String getWareName() {
        return wareName;
    }

    public void setWareName(String wareName) {
        this.wareName = wareName;
    }

    public double getWarePrice() {
        return warePrice;
    }

    public void setWarePrice(double warePrice) {
        this.warePrice = warePrice;
    }
}
