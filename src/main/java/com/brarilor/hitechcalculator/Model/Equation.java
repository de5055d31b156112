/*
 * Bundles a variable name with top, bottom and next equation strings. The fields are public and
 * also have getters and setters, so callers may use either.
 */
package com.brarilor.hitechcalculator.Model;

public class Equation {

    /**
     * The constructors leave unset fields null; the three-argument form never assigns
     * EquationNext.
     */
    public String EquationTop, EquationBottom, Variable, EquationNext;

    public Equation() {
    }

    /**
     * EquationNext stays null here, so readers of getEquationNext must handle null.
     */
    public Equation(String Variable, String EquationTop, String EquationBottom) {
        this.EquationTop = EquationTop;
        this.EquationBottom = EquationBottom;
        this.Variable = Variable;
    }

    public Equation(String Variable, String EquationTop, String EquationBottom, String EquationNext) {
        this.Variable = Variable;
        this.EquationTop = EquationTop;
        this.EquationBottom = EquationBottom;
        this.EquationNext = EquationNext;
    }

    public String getEquationTop() {
        return EquationTop;
    }

    public void setEquationTop(String equationTop) {
        EquationTop = equationTop;
    }

    public String getEquationBottom() {
        return EquationBottom;
    }

    public void setEquationBottom(String equationBottom) {
        EquationBottom = equationBottom;
    }

    public String getVariable() {
        return Variable;
    }

    public void setVariable(String variable) {
        Variable = variable;
    }

    public String getEquationNext() {
        return EquationNext;
    }

    public void setEquationNext(String equationNext) {
        EquationNext = equationNext;
    }
}
