/*
 * Holds thirteen int constants, LAYOUT_0 through LAYOUT_12, each equal to the number in its own
 * name and written in hexadecimal from 0x0 to 0xC.
 */
package app.databinding.layout;

public class LayoutConstants {

	public static final int LAYOUT_0 = 0x0;

	public static final int LAYOUT_1 = 0x1;

	public static final int LAYOUT_2 = 0x2;

	public static final int LAYOUT_3 = 0x3;

	public static final int LAYOUT_4 = 0x4;

	public static final int LAYOUT_5 = 0x5;

	public static final int LAYOUT_6 = 0x6;

	public static final int LAYOUT_7 = 0x7;

	public static final int LAYOUT_8 = 0x8;

	public static final int LAYOUT_9 = 0x9;

	public static final int LAYOUT_10 = 0xA;

	public static final int LAYOUT_11 = 0xB;

	public static final int LAYOUT_12 = 0xC;
}
