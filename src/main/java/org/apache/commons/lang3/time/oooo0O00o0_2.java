/*
 * Adjusts a parsed value by the rule type chosen at construction, while the calendar field itself
 * is kept by the base class.
 */
package org.apache.commons.lang3.time;

public final class oooo0O00o0_2 extends OOO {
    public final int Oo000oo0;

    public oooo0O00o0_2(int field, int ruleType) {
        super(field);
        this.Oo000oo0 = ruleType;
    }

    @Override
    public int Oo00(oo0O_2 rules, int value) {
        switch (Oo000oo0) {
            case 0:
                // Values under 100 go through oo0O_2's _access$700 helper, and larger values pass
                // unchanged.
                return value < 100 ? oo0O_2._access$700(rules, value) : value;
            case 1:
                return value - 1;
            case 2:
                // This wraps 7 to 1 and otherwise adds one, so 6 becomes 7.
                return value == 7 ? 1 : value + 1;
            case 3:
                return value == 24 ? 0 : value;
            default:
                return value == 12 ? 0 : value;
        }
    }

}
