/*
 * Turns an integer error code into an AdError that carries a public code and a message. Each input
 * falls into one of three groups. Some codes keep the same number, some detailed sub-codes are
 * folded into a broader public code, and any code not listed becomes 6000. Each message comes from
 * StringDecoder.decode, Base64Decryptor.decode or a TextBuilders method, called with an empty byte
 * array and an int selector. The builder methods also receive a fresh StringBuilder and the input
 * code. The class has no fields, so calls share no state.
 */
package com.qq.e.comm.util;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class AdErrorConvertor {

	/**
	 * Every branch, default included, assigns a newly constructed AdError before leaving the
	 * switch, so the result is never null. The public code can differ from the argument, so a
	 * caller that needs the raw value must keep it separately.
	 */
	public static AdError formatErrorCode(int code) {
		// This null is always overwritten, because the switch has a default branch.
		AdError adError = null;
		switch (code) {
			case 2001 :
				adError = new AdError(2001, StringDecoder.decode(new byte[]{}, 84));
				break;
			// The six-digit 2001xx codes are sub-cases reported under 2001, each with its own
			// message. Case order does not matter, because every label matches one value and its
			// body ends in break.
			case 200101 :
				adError = new AdError(2001, StringDecoder.decode(new byte[]{}, 85));
				break;
			case 200103 :
				adError = new AdError(2001, StringDecoder.decode(new byte[]{}, 147));
				break;
			case 200102 :
				adError = new AdError(2001, StringDecoder.decode(new byte[]{}, 163));
				break;
			case 2002 :
				adError = new AdError(2002, StringDecoder.decode(new byte[]{}, 112));
				break;
			// As with the 2001 family, 200201 and 200202 are reported as 2002 but keep separate
			// messages.
			case 200201 :
				adError = new AdError(2002, Base64Decryptor.decode(new byte[]{}, 125));
				break;
			case 200202 :
				adError = new AdError(2002, Base64Decryptor.decode(new byte[]{}, 177));
				break;
			case 2003 :
				adError = new AdError(2003, StringDecoder.decode(new byte[]{}, 246));
				break;
			// These three labels share one body, so 3004 and 3005 produce exactly the same AdError
			// as 3001, in both code and message.
			case 3001 :
			case 3004 :
			case 3005 :
				adError = new AdError(3001, Base64Decryptor.decode(new byte[]{}, 42));
				break;
			case 3002 :
				adError = new AdError(3002, Base64Decryptor.decode(new byte[]{}, 123));
				break;
			case 3003 :
				adError = new AdError(3003, StringDecoder.decode(new byte[]{}, 173));
				break;
			case 4001 :
				adError = new AdError(4001, Base64Decryptor.decode(new byte[]{}, 53));
				break;
			case 100136 :
				adError = new AdError(100136, Base64Decryptor.decode(new byte[]{}, 235));
				break;
			case 100135 :
				adError = new AdError(100135, Base64Decryptor.decode(new byte[]{}, 157));
				break;
			// The four 4001xx codes share one body. Unlike most cases, the message is built from
			// the input code. For example, 400103 yields public code 4001 with a message built
			// from 400103, and only that message tells the four apart.
			case 400101 :
			case 400102 :
			case 400103 :
			case 400104 :
				adError = new AdError(4001, TextBuilders.buildCodedMessage(new byte[]{}, 177,
						new StringBuilder(), code));
				break;
			case 4002 :
				adError = new AdError(4002, StringDecoder.decode(new byte[]{}, 85));
				break;
			case 4003 :
				adError = new AdError(4003, Base64Decryptor.decode(new byte[]{}, 250));
				break;
			case 4004 :
				adError = new AdError(4004, StringDecoder.decode(new byte[]{}, 46));
				break;
			case 4005 :
				adError = new AdError(4005, Base64Decryptor.decode(new byte[]{}, 115));
				break;
			case 4006 :
				adError = new AdError(4006, StringDecoder.decode(new byte[]{}, 92));
				break;
			case 4014 :
				adError = new AdError(4014, Base64Decryptor.decode(new byte[]{}, 183));
				break;
			case 4007 :
				adError = new AdError(4007, StringDecoder.decode(new byte[]{}, 145));
				break;
			case 4008 :
				adError = new AdError(4008, StringDecoder.decode(new byte[]{}, 18));
				break;
			case 4009 :
				adError = new AdError(4009, Base64Decryptor.decode(new byte[]{}, 250));
				break;
			case 4011 :
				adError = new AdError(4011, StringDecoder.decode(new byte[]{}, 165));
				break;
			case 4017 :
				adError = new AdError(4017, StringDecoder.decode(new byte[]{}, 3));
				break;
			case 4015 :
				adError = new AdError(4015, Base64Decryptor.decode(new byte[]{}, 121));
				break;
			case 5001 :
				adError = new AdError(5001, Base64Decryptor.decode(new byte[]{}, 75));
				break;
			case 5002 :
				adError = new AdError(5002, StringDecoder.decode(new byte[]{}, 127));
				break;
			case 5003 :
				adError = new AdError(5003, Base64Decryptor.decode(new byte[]{}, 149));
				break;
			case 5004 :
				adError = new AdError(5004, StringDecoder.decode(new byte[]{}, 75));
				break;
			case 5005 :
				adError = new AdError(5005, StringDecoder.decode(new byte[]{}, 100));
				break;
			// 109506 is reported as 5005, and 109507 below is reported as 5009. Each uses its own
			// message, not the one for its public code.
			case 109506 :
				adError = new AdError(5005, StringDecoder.decode(new byte[]{}, 21));
				break;
			case 5006 :
				adError = new AdError(5006, StringDecoder.decode(new byte[]{}, 43));
				break;
			case 5007 :
				adError = new AdError(5007, StringDecoder.decode(new byte[]{}, 164));
				break;
			case 5008 :
				adError = new AdError(5008, StringDecoder.decode(new byte[]{}, 241));
				break;
			case 5009 :
				adError = new AdError(5009, Base64Decryptor.decode(new byte[]{}, 0));
				break;
			case 109507 :
				adError = new AdError(5009, StringDecoder.decode(new byte[]{}, 126));
				break;
			// 5010 and 107034 share one body and both yield code 5010 with the same message.
			case 5010 :
			case 107034 :
				adError = new AdError(5010, StringDecoder.decode(new byte[]{}, 239));
				break;
			case 5011 :
				adError = new AdError(5011, StringDecoder.decode(new byte[]{}, 18));
				break;
			case 5012 :
				adError = new AdError(5012, StringDecoder.decode(new byte[]{}, 67));
				break;
			case 5013 :
				adError = new AdError(5013, StringDecoder.decode(new byte[]{}, 171));
				break;
			case 5014 :
				adError = new AdError(5014, StringDecoder.decode(new byte[]{}, 73));
				break;
			case 5018 :
				adError = new AdError(5018, StringDecoder.decode(new byte[]{}, 144));
				break;
			case 5019 :
				adError = new AdError(5019, Base64Decryptor.decode(new byte[]{}, 123));
				break;
			case 5021 :
				adError = new AdError(5021, Base64Decryptor.decode(new byte[]{}, 84));
				break;
			case 5022 :
				adError = new AdError(5022, StringDecoder.decode(new byte[]{}, 143));
				break;
			case 5024 :
				adError = new AdError(5024, StringDecoder.decode(new byte[]{}, 207));
				break;
			// Public code 4016 is reached only through 100159. There is no 4016 label, so passing
			// 4016 itself falls to default and yields 6000.
			case 100159 :
				adError = new AdError(4016, StringDecoder.decode(new byte[]{}, 193));
				break;
			case 100133 :
				adError = new AdError(100133, Base64Decryptor.decode(new byte[]{}, 217));
				break;
			case 107009 :
				adError = new AdError(107009, StringDecoder.decode(new byte[]{}, 110));
				break;
			case 102006 :
				adError = new AdError(102006, StringDecoder.decode(new byte[]{}, 112));
				break;
			case 107011 :
				adError = new AdError(107011, Base64Decryptor.decode(new byte[]{}, 145));
				break;
			case 107030 :
				adError = new AdError(107030, Base64Decryptor.decode(new byte[]{}, 45));
				break;
			case 107040 :
				adError = new AdError(107040, StringDecoder.decode(new byte[]{}, 92));
				break;
			// 107035 is reported as 4013, but 4013 has no label of its own. Passing 4013 directly
			// therefore ends in default as 6000.
			case 107035 :
				adError = new AdError(4013, StringDecoder.decode(new byte[]{}, 150));
				break;
			case 107049 :
				adError = new AdError(107049, StringDecoder.decode(new byte[]{}, 70));
				break;
			case 107050 :
				adError = new AdError(107050, StringDecoder.decode(new byte[]{}, 103));
				break;
			case 109502 :
				adError = new AdError(109502, StringDecoder.decode(new byte[]{}, 115));
				break;
			case 109512 :
				adError = new AdError(109512, StringDecoder.decode(new byte[]{}, 78));
				break;
			case 132005 :
				adError = new AdError(132005, Base64Decryptor.decode(new byte[]{}, 136));
				break;
			case 132007 :
				adError = new AdError(132007, Base64Decryptor.decode(new byte[]{}, 195));
				break;
			case 132008 :
				adError = new AdError(132008, StringDecoder.decode(new byte[]{}, 27));
				break;
			// Gaps between listed codes, such as 4010, 4012, 5015 or 5020, also land here, as do
			// zero and negative values.
			default :
				// unmapped codes are reported as 6000 with the original code in the message
				adError = new AdError(6000, TextBuilders.buildFallbackMessage(new byte[]{}, 46,
						new StringBuilder(), code));
				break;
		}
		return adError;
	}
}
