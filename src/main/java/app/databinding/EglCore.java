/*
 * Turns a layout id, a view and that view's tag into the matching ViewDataBinding for ids 1
 * through 50, as a DataBinderMapper subclass. The private bindLayout method does the work in one
 * switch on the id. Each case decodes an expected tag from a byte array and an int key, using
 * StringCipher or StringDecoder, and compares it with the tag. On a match the case constructs one
 * binding class with the component and view; on a mismatch it throws an IllegalArgumentException
 * whose message MessageBuilder builds from another array, key, a fresh StringBuilder and the tag.
 * Ids with no case give null, and because no state is kept between calls, the order of calls does
 * not matter.
 */
package app.databinding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.t.n.StringDecoder;
import app.core.format.messages.MessageBuilder;
import app.core.text.strings.codec.StringCipher;
import app.databinding2.HomeScreenBinding;
import app.databinding2.LayoutBinding01;
import app.databinding2.LayoutBinding24;
import app.databinding2.LayoutBinding30;
import app.databinding2.LayoutBinding41;
import app.databinding2.LayoutBinding48;
import app.databinding2.BindingMapperTwo;
import app.databinding2.LayoutBinding27;
import app.databinding2.BindingMapperThree;
import app.databinding2.LayoutBinding32;
import app.databinding2.LayoutBinding33;
import app.databinding2.LayoutBinding47;
import app.databinding2.LayoutBinding29;
import app.databinding2.LayoutBinding26;
import app.databinding2.BindingMapperFour;
import app.databinding2.LayoutBinding49;
import app.databinding2.LayoutBinding14;
import app.databinding2.LayoutBinding40;
import app.databinding2.LayoutBinding16;
import app.databinding2.LayoutBinding20;
import app.databinding2.LayoutBinding25;
import app.databinding2.LayoutBinding35;
import app.databinding2.LayoutBinding12;
import app.databinding2.LayoutBinding38;
import app.databinding2.LayoutBinding46;
import app.databinding2.LayoutBinding39;
import app.databinding2.BindingMapperFive;
import app.databinding2.LayoutBinding23;
import app.databinding2.LayoutBinding45;
import app.databinding2.LayoutBinding18;
import app.databinding2.LayoutBinding34;
import app.databinding2.LayoutBinding50;
import app.databinding2.LayoutBinding22;
import app.databinding2.LayoutBinding04;
import app.databinding2.LayoutBinding19;
import app.databinding2.LayoutBinding21;
import app.databinding2.LayoutBinding43;
import app.databinding2.LayoutBinding08;
import app.databinding2.LayoutBinding15;
import app.databinding2.LayoutBinding44;
import app.databinding2.LayoutBinding36;
import app.databinding2.BindingMapperSeven;
import app.databinding2.LayoutBinding17;
import app.databinding2.LayoutBinding37;
import app.databinding2.LayoutBinding31;
import app.databinding2.LayoutBinding28;
import app.databinding2.LayoutBinding42;
import app.databinding2.LayoutBinding11;
import app.databinding2.LayoutBinding09;
import app.databinding2.LayoutBinding05;

/**
 * Holds only static constants and one stateless method, so a single instance can serve any number
 * of views. The per-id tag check keeps a binding class from being built over a view whose tag
 * differs from the string that case expects.
 */
public class EglCore extends DataBinderMapper {

	/**
	 * Each LAYOUT_ID_ constant equals the number in its name, so a case written with one of them
	 * selects exactly the same id as the plain literal would. As compile-time constants they may
	 * serve as switch labels, and giving two labels the same value would stop the switch from
	 * compiling.
	 */
	private static final int LAYOUT_ID_24 = 24;
	private static final int LAYOUT_ID_66 = 66;
	private static final int LAYOUT_ID_81 = 81;
	private static final int LAYOUT_ID_72 = 72;
	private static final int LAYOUT_ID_32 = 32;
	private static final int LAYOUT_ID_85 = 85;
	private static final int LAYOUT_ID_87 = 87;
	private static final int LAYOUT_ID_79 = 79;
	private static final int LAYOUT_ID_74 = 74;
	private static final int LAYOUT_ID_38 = 38;
	private static final int LAYOUT_ID_43 = 43;
	private static final int LAYOUT_ID_53 = 53;
	private static final int LAYOUT_ID_69 = 69;
	private static final int LAYOUT_ID_92 = 92;
	private static final int LAYOUT_ID_30 = 30;
	private static final int LAYOUT_ID_64 = 64;
	private static final int LAYOUT_ID_49 = 49;
	private static final int LAYOUT_ID_90 = 90;
	private static final int LAYOUT_ID_62 = 62;
	private static final int LAYOUT_ID_51 = 51;
	private static final int LAYOUT_ID_56 = 56;
	private static final int LAYOUT_ID_20 = 20;
	private static final int LAYOUT_ID_41 = 41;
	private static final int LAYOUT_ID_100 = 100;
	private static final int LAYOUT_ID_47 = 47;
	private static final int LAYOUT_ID_83 = 83;
	private static final int LAYOUT_ID_77 = 77;
	private static final int LAYOUT_ID_26 = 26;
	private static final int LAYOUT_ID_22 = 22;

	// Creates the binding for the given layout id once the view's tag matches the expected one.
	private final ViewDataBinding bindLayout(DataBindingComponent component, View view, int layoutId,
			Object tag) {
		// Dispatch uses the raw id alone, and the tag is only looked at inside the chosen case. An
		// id with no case, for example 0, 51 or 100, falls out of the switch and returns null
		// without any tag check.
		switch (layoutId) {
		// Every case follows this pattern. The expected string is decoded again on each call, with
		// nothing cached. It is the receiver of equals, so the tag argument is never dereferenced,
		// and a null tag simply fails the match and reaches the throw.
		case 1: {
			if (StringCipher.decode(new byte[]{}, 141).equals(tag)) {
				return new LayoutBinding01(component, view);
			}
			// A fresh StringBuilder is made for each failure, so message building shares no buffer
			// between calls. MessageBuilder receives it together with its own byte array, its key
			// and the rejected tag.
			StringBuilder builder = new StringBuilder();
			// Throwing here, rather than returning null, keeps a known id with a wrong tag apart
			// from an unknown id, which returns null at the end. Callers can therefore tell the
			// two failures apart.
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 251, builder, tag));
		}
		// Case 2 uses StringDecoder instead of StringCipher and concatAndBuild instead of
		// appendAndBuild. Cases mix the two decoders and the two message builders with no pattern
		// tied to the id, so editing one case means keeping that case's own pair of calls and
		// keys.
		case 2: {
			if (StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
				// Cases 2, 3, 6, 7 and 13 build BindingMapperFive, BindingMapperTwo,
				// BindingMapperFour, BindingMapperSeven and BindingMapperThree, all returned as
				// ViewDataBinding. The number in these class names mostly does not match the id
				// they serve: Two serves 3 and Three serves 13.
				return new BindingMapperFive(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 110, builder, tag));
		}
		// Each case body is wrapped in braces so that its local builder variable is scoped to that
		// case alone. Without the braces, the repeated declarations of builder inside one switch
		// would clash and fail to compile.
		case 3: {
			if (StringDecoder.decode(new byte[]{}, 217).equals(tag)) {
				return new BindingMapperTwo(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 251, builder, tag));
		}
		// From here on, the LayoutBinding classes carry their id in the name, from LayoutBinding04
		// for id 4 through LayoutBinding50 for id 50. The exceptions are ids 6, 7, 10 and 13,
		// which build other classes.
		case 4: {
			if (StringDecoder.decode(new byte[]{}, 123).equals(tag)) {
				return new LayoutBinding04(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 77, builder, tag));
		}
		case 5: {
			if (StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
				return new LayoutBinding05(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 248, builder, tag));
		}
		// Ids 6 and 7 both decode with StringCipher and report with appendAndBuild, yet they map
		// to different classes. The class built depends only on the id, never on which decoder or
		// message builder the case uses.
		case 6: {
			if (StringCipher.decode(new byte[]{}, 43).equals(tag)) {
				return new BindingMapperFour(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 33, builder, tag));
		}
		case 7: {
			if (StringCipher.decode(new byte[]{}, 29).equals(tag)) {
				return new BindingMapperSeven(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 187, builder, tag));
		}
		case 8: {
			if (StringCipher.decode(new byte[]{}, 99).equals(tag)) {
				return new LayoutBinding08(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 216, builder, tag));
		}
		case 9: {
			if (StringCipher.decode(new byte[]{}, 210).equals(tag)) {
				return new LayoutBinding09(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 146, builder, tag));
		}
		// Id 10 is the only slot whose class is HomeScreenBinding. A call with layoutId 10 and a
		// tag equal to the decoded string returns a new HomeScreenBinding over that view, while
		// any other tag, null included, throws on the next lines.
		case 10: {
			if (StringCipher.decode(new byte[]{}, 12).equals(tag)) {
				return new HomeScreenBinding(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 196, builder, tag));
		}
		case 11: {
			if (StringDecoder.decode(new byte[]{}, 50).equals(tag)) {
				return new LayoutBinding11(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 107, builder, tag));
		}
		case 12: {
			if (StringCipher.decode(new byte[]{}, 131).equals(tag)) {
				return new LayoutBinding12(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 223, builder, tag));
		}
		// A binding is only ever built after the tag check passes. No case can therefore hand back
		// a binding for a view whose tag differs from that case's decoded string.
		case 13: {
			if (StringDecoder.decode(new byte[]{}, 32).equals(tag)) {
				return new BindingMapperThree(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 35, builder, tag));
		}
		case 14: {
			if (StringDecoder.decode(new byte[]{}, 125).equals(tag)) {
				return new LayoutBinding14(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 234, builder, tag));
		}
		case 15: {
			if (StringDecoder.decode(new byte[]{}, 193).equals(tag)) {
				return new LayoutBinding15(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 173, builder, tag));
		}
		case 16: {
			if (StringCipher.decode(new byte[]{}, 103).equals(tag)) {
				return new LayoutBinding16(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 210, builder, tag));
		}
		case 17: {
			if (StringCipher.decode(new byte[]{}, 13).equals(tag)) {
				return new LayoutBinding17(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 110, builder, tag));
		}
		case 18: {
			if (StringCipher.decode(new byte[]{}, 242).equals(tag)) {
				return new LayoutBinding18(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 220, builder, tag));
		}
		case 19: {
			if (StringCipher.decode(new byte[]{}, 139).equals(tag)) {
				return new LayoutBinding19(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 237, builder, tag));
		}
		// This is the first case labelled with a constant. LAYOUT_ID_20 equals 20, so it sits
		// between cases 19 and 21 just as a literal would. The other labels written as constants,
		// for ids 22, 24, 26, 30, 32, 38, 41, 43, 47 and 49, follow the same rule.
		case LAYOUT_ID_20: {
			if (StringCipher.decode(new byte[]{}, 0).equals(tag)) {
				return new LayoutBinding20(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 133, builder, tag));
		}
		case 21: {
			if (StringDecoder.decode(new byte[]{}, 179).equals(tag)) {
				return new LayoutBinding21(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 134, builder, tag));
		}
		case LAYOUT_ID_22: {
			if (StringCipher.decode(new byte[]{}, 167).equals(tag)) {
				return new LayoutBinding22(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 214, builder, tag));
		}
		case 23: {
			if (StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
				return new LayoutBinding23(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 88, builder, tag));
		}
		// For example, layoutId 24 lands here through LAYOUT_ID_24 and decodes with StringDecoder
		// and key 223. On a mismatch it passes key 66 to concatAndBuild, and that 66 is a literal,
		// not the LAYOUT_ID_66 constant.
		case LAYOUT_ID_24: {
			if (StringDecoder.decode(new byte[]{}, 223).equals(tag)) {
				return new LayoutBinding24(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 66, builder, tag));
		}
		case 25: {
			if (StringDecoder.decode(new byte[]{}, 34).equals(tag)) {
				return new LayoutBinding25(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 20, builder, tag));
		}
		case LAYOUT_ID_26: {
			if (StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
				return new LayoutBinding26(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 107, builder, tag));
		}
		case 27: {
			if (StringCipher.decode(new byte[]{}, 199).equals(tag)) {
				return new LayoutBinding27(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 63, builder, tag));
		}
		case 28: {
			if (StringCipher.decode(new byte[]{}, 251).equals(tag)) {
				return new LayoutBinding28(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 15, builder, tag));
		}
		case 29: {
			if (StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
				return new LayoutBinding29(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 23, builder, tag));
		}
		case LAYOUT_ID_30: {
			if (StringDecoder.decode(new byte[]{}, 11).equals(tag)) {
				return new LayoutBinding30(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 28, builder, tag));
		}
		case 31: {
			if (StringDecoder.decode(new byte[]{}, 108).equals(tag)) {
				return new LayoutBinding31(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 198, builder, tag));
		}
		case LAYOUT_ID_32: {
			if (StringCipher.decode(new byte[]{}, 51).equals(tag)) {
				return new LayoutBinding32(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 250, builder, tag));
		}
		case 33: {
			if (StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
				return new LayoutBinding33(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 75, builder, tag));
		}
		case 34: {
			if (StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
				return new LayoutBinding34(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 41, builder, tag));
		}
		case 35: {
			if (StringCipher.decode(new byte[]{}, 34).equals(tag)) {
				return new LayoutBinding35(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 90, builder, tag));
		}
		case 36: {
			if (StringCipher.decode(new byte[]{}, 35).equals(tag)) {
				return new LayoutBinding36(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 152, builder, tag));
		}
		case 37: {
			if (StringDecoder.decode(new byte[]{}, 192).equals(tag)) {
				return new LayoutBinding37(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 198, builder, tag));
		}
		case LAYOUT_ID_38: {
			if (StringCipher.decode(new byte[]{}, 249).equals(tag)) {
				return new LayoutBinding38(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 41, builder, tag));
		}
		case 39: {
			if (StringCipher.decode(new byte[]{}, 60).equals(tag)) {
				return new LayoutBinding39(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 242, builder, tag));
		}
		case 40: {
			if (StringCipher.decode(new byte[]{}, 233).equals(tag)) {
				return new LayoutBinding40(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 60, builder, tag));
		}
		case LAYOUT_ID_41: {
			if (StringDecoder.decode(new byte[]{}, 254).equals(tag)) {
				return new LayoutBinding41(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 121, builder, tag));
		}
		// Cases 38 and 42 both decode with StringCipher and key 249, and cases 5 and 33 both use
		// StringDecoder with key 60. Keys repeat across ids, so a key value alone does not
		// identify which case it belongs to.
		case 42: {
			if (StringCipher.decode(new byte[]{}, 249).equals(tag)) {
				return new LayoutBinding42(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 222, builder, tag));
		}
		case LAYOUT_ID_43: {
			if (StringCipher.decode(new byte[]{}, 74).equals(tag)) {
				return new LayoutBinding43(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 59, builder, tag));
		}
		case 44: {
			if (StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
				return new LayoutBinding44(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 209, builder, tag));
		}
		case 45: {
			if (StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
				return new LayoutBinding45(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 12, builder, tag));
		}
		case 46: {
			if (StringDecoder.decode(new byte[]{}, 237).equals(tag)) {
				return new LayoutBinding46(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 100, builder, tag));
		}
		case LAYOUT_ID_47: {
			if (StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
				return new LayoutBinding47(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 104, builder, tag));
		}
		case 48: {
			if (StringCipher.decode(new byte[]{}, 193).equals(tag)) {
				return new LayoutBinding48(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 12, builder, tag));
		}
		case LAYOUT_ID_49: {
			if (StringDecoder.decode(new byte[]{}, 205).equals(tag)) {
				return new LayoutBinding49(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.concatAndBuild(new byte[]{}, 214, builder, tag));
		}
		// This is the last case. Adding a layout means adding a case with its own expected-tag
		// decode, its binding class and its failure message, under an id not already used as a
		// label, since a duplicate case value does not compile.
		case 50: {
			if (StringCipher.decode(new byte[]{}, 61).equals(tag)) {
				return new LayoutBinding50(component, view);
			}
			StringBuilder builder = new StringBuilder();
			throw new IllegalArgumentException(
					MessageBuilder.appendAndBuild(new byte[]{}, 139, builder, tag));
		}
		}
		// This line is reached only when no case matched the id, because every case either returns
		// or throws. Null here means no binding is known for the id, never that a tag check
		// failed.
		return null;
	}
}
