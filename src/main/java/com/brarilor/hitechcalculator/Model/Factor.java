/*
 * Pairs a divisor string with a number string; neither is parsed or checked.
 */
package com.brarilor.hitechcalculator.Model;

public class Factor {

    /**
     * Package-private, so same-package code can bypass the setters.
     */
    String DividedBy, Number;

    public Factor() {
    }

    public Factor(String dividedBy, String number) {
        DividedBy = dividedBy;
        Number = number;
    }

    public String getDividedBy() {
        return DividedBy;
    }

    public void setDividedBy(String dividedBy) {
        DividedBy = dividedBy;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }
}
