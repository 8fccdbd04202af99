/*
 * Holds one flat set of values as a mutable bean with no logic of its own: status-like ints, user
 * and display names, several amounts and identifiers. Each field is private and reached only
 * through its paired getter and setter. These read or assign the field directly with no checks, so
 * any value is stored as given, including null or a negative amount. Unset int and double fields
 * read as 0 and unset String fields as null, so a caller must set whatever it later reads.
 */
package com.zalrara.jyb.model;

public class ProjectCheckBean {

    /**
     * epmType, groupStatus and type are plain ints with no range enforced, so any number a caller
     * passes is kept unchanged and an unset one is indistinguishable from an explicit 0.
     */
    private int epmType;
    private int groupStatus;
    private String msg;
    private String userName;
    private String epName;
    private int type;
    /**
     * The balance, exchange and experience amounts are doubles, so decimals are binary
     * approximations: storing 0.1 + 0.2 here reads back as 0.30000000000000004, not 0.3.
     */
    private double balanceAmount;
    /**
     * Unlike the neighbouring amounts this one is an int, so it holds whole numbers only and wraps
     * to a negative value if a caller adds past 2147483647.
     */
    private int gameGoldAmount;
    private double exchangeAmount;
    private double experienceAmount;
    private String myUserName;
    private String myUserPwd;
    private String heUserName;
    private String conversationId;
    private String nickName;
    private String projectId;


    public int getEpmType() {
        return epmType;
    }

    public void setEpmType(int epmType) {
        this.epmType = epmType;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEpName() {
        return epName;
    }

    public void setEpName(String epName) {
        this.epName = epName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public int getGameGoldAmount() {
        return gameGoldAmount;
    }

    public void setGameGoldAmount(int gameGoldAmount) {
        this.gameGoldAmount = gameGoldAmount;
    }

    public double getExchangeAmount() {
        return exchangeAmount;
    }

    public void setExchangeAmount(double exchangeAmount) {
        this.exchangeAmount = exchangeAmount;
    }

    public double getExperienceAmount() {
        return experienceAmount;
    }

    public void setExperienceAmount(double experienceAmount) {
        this.experienceAmount = experienceAmount;
    }

    public String getMyUserName() {
        return myUserName;
    }

    public void setMyUserName(String myUserName) {
        this.myUserName = myUserName;
    }

    public String getMyUserPwd() {
        return myUserPwd;
    }

    public void setMyUserPwd(String myUserPwd) {
        this.myUserPwd = myUserPwd;
    }

    public String getHeUserName() {
        return heUserName;
    }

    public void setHeUserName(String heUserName) {
        this.heUserName = heUserName;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
