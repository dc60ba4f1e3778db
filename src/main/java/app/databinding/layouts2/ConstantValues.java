/*
 * Holds named int constants from zero through twelve; valueZero is the one set by a static
 * initializer rather than inline.
 */
package app.databinding.layouts2;

public class ConstantValues {

    public static final int valueEight = 8;
    public static final int valueEleven = 11;
    public static final int valueFive = 5;
    public static final int valueFour = 4;
    public static final int valueNine = 9;
    public static final int valueOne = 1;
    public static final int valueSeven = 7;
    public static final int valueSix = 6;
    public static final int valueTen = 10;
    public static final int valueThree = 3;
    public static final int valueTwelve = 12;
    public static final int valueTwo = 2;
    /**
     * Because it is assigned in the static block, valueZero is not a compile-time constant, so
     * reads go through the field instead of being inlined.
     */
    public static final int valueZero;

    static {
        valueZero = 0;
    }

}
