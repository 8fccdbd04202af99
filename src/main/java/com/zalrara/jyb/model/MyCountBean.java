/*
 * Carries a user role, an epId and five int counts through plain getters and setters, with no
 * logic between them.
 */
package com.zalrara.jyb.model;

public class MyCountBean {
    /**
     * userRole is a raw int; no set of allowed values is enforced here.
     */
    private int userRole;
    private int epId;
    /**
     * The explicit 0 initialisers equal the int default, so these counts, like userRole and epId,
     * read 0 until set.
     */
    private int gameGold = 0;
    private int follow = 0;
    private int article = 0;
    private int attention = 0;
    private int fans = 0;

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getGameGold() {
        return gameGold;
    }

    public void setGameGold(int gameGold) {
        this.gameGold = gameGold;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getArticle() {
        return article;
    }

    public void setArticle(int article) {
        this.article = article;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

}
