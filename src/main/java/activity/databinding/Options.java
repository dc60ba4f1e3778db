/*
 * Thirteen int constants numbered 0 to 12 in order, each equal to its own suffix; the class holds
 * no state or behavior, so callers compare against these values directly.
 */
package activity.databinding;

public class Options {
  public static final int STATE_0 = 0;
  public static final int STATE_1 = 1;
  public static final int STATE_2 = 2;
  public static final int STATE_3 = 3;
  public static final int STATE_4 = 4;
  public static final int STATE_5 = 5;
  public static final int STATE_6 = 6;
  public static final int STATE_7 = 7;
  public static final int STATE_8 = 8;
  public static final int STATE_9 = 9;
  public static final int STATE_10 = 10;
  public static final int STATE_11 = 11;
  public static final int STATE_12 = 12;
}
