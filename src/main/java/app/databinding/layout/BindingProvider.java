/*
 * Declares a bind(Context, String) contract and a singleton Factory, exposed as Companion, whose
 * create builds a new AppContainer on each call.
 */
package app.databinding.layout;

import android.content.Context;

import app.decode.Base64Decryptor;

import kotlin.jvm.JvmStatic;

public interface BindingProvider {

	Factory Companion = Factory.INSTANCE;

	/**
	 * The value comes from a method call, so it is set when the interface is initialized rather
	 * than inlined as a compile-time constant.
	 */
	String encodedName = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 232);

	void bind(Context context, String message);

	final class Factory {

		public static final Factory INSTANCE = new Factory();

		public static final String encodedName = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 59);

		private Factory() {
		}

		@JvmStatic
		public final BindingProvider create() {
			return new AppContainer();
		}
	}
}
