/*
 * Pairs an int buttonType with an int num, both 0 until set, through plain getters and setters
 * with no checks.
 */
package com.zalrara.jyb.model;

public class MineRedPointBean {
    private int buttonType;
    private int num;

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
