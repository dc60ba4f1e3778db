package org.dranetix.com.vivo.identifier;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2;

public class DataBaseOperation {

	private static final int MODE_0 = 0;
	private static final int MODE_1 = 1;
	private static final int MODE_2 = 2;
	private static final int MODE_3 = 3;
	private static final int MODE_4 = 4;
	private static final int MODE_5 = 5;
	private static final int MODE_6 = 6;
	private static final int MODE_7 = 7;

	private static final String deleteKey = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 159);

	private static final String queryUriBase = StringDecoder.decode(new byte[] {}, 68);

	private static final String queryColumnName = StringDecoder.decode(new byte[] {}, 156);

	private static final String deleteSelection = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 123);

	private static final String insertUriBase = StringDecoder.decode(new byte[] {}, 53);

	private static final String deleteUriAuthority = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 240);

	private static final String insertUriAuthority = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 140);

	private static final String logTag = StringDecoder.decode(new byte[] {}, 95);

	private static final String queryErrorMessage = StringDecoder.decode(new byte[] {}, 52);

	private static final String insertErrorMessage = StringDecoder.decode(new byte[] {}, 129);

	private static final String deleteErrorMessage = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 253);

	private Context context;

	public DataBaseOperation(Context con) {
		context = con;
	}

	public String queryValue(int mode, String queryAssetsName) {
		Uri uri = null;
		switch (mode) {
			case MODE_0:
				uri = Uri.parse(StringDecoder.decode(new byte[] {}, 96));
				break;
			case MODE_1:
				uri = Uri.parse(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 73) + queryAssetsName);
				break;
			case MODE_2:
				uri = Uri.parse(StringDecoder.decode(new byte[] {}, 111) + queryAssetsName);
				break;
			case MODE_3:
				uri = Uri.parse(StringDecoder.decode(new byte[] {}, 210));
				break;
			case MODE_4:
				uri = Uri.parse(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 82) + queryAssetsName);
				break;
			case MODE_5:
				uri = Uri.parse(StringDecoder.decode(new byte[] {}, 86));
				break;
			default:
				break;
		}

		if (uri == null) {
			return null;
		}

		String ssoid = null;
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, null, null, null, null);
			if (cursor != null) {
				// only the first row is read
				if (cursor.moveToNext()) {
					ssoid = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, 145)));
				}
			} else {
				Logger2.d(StringDecoder.decode(new byte[] {}, 133), Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 248));
			}
		} catch (Exception e) {
			Logger2.e(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 43), StringDecoder.decode(new byte[] {}, 192));
			ssoid = null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return ssoid;
	}

	public boolean insertRecords(int mode, String packageName, ContentValues[] values) {
		Uri insertUri = null;
		switch (mode) {
			case MODE_6:
				insertUri = Uri.parse(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 24) + packageName);
				break;
			case MODE_7:
				insertUri = Uri.parse(StringDecoder.decode(new byte[] {}, 48) + packageName);
				break;
			default:
				break;
		}

		if (insertUri == null) {
			return false;
		}

		try {
			int result = context.getContentResolver().bulkInsert(insertUri, values);

			Logger2.d(StringDecoder.decode(new byte[] {}, 182), Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 86) + result);

			if (result != 0) {
				return true;
			}
		} catch (Exception e) {
			Logger2.e(StringDecoder.decode(new byte[] {}, 160), StringDecoder.decode(new byte[] {}, 236));
		}

		return false;
	}

	public boolean deleteRecords(int mode, String packageName, String column, String key) {
		Uri deleteUri = null;
		switch (mode) {
			case MODE_6:
				deleteUri = Uri.parse(StringDecoder.decode(new byte[] {}, 182) + packageName);
				break;
			default:
				break;
		}

		if (deleteUri == null) {
			return false;
		}

		try {
			int result = context.getContentResolver().delete(deleteUri, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 46), new String[] {column, key});

			Logger2.d(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 5), StringDecoder.decode(new byte[] {}, 165) + result);

			if (result != 0) {
				return true;
			}
		} catch (Exception e) {
			Logger2.e(StringDecoder.decode(new byte[] {}, 237), Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 225));
		}

		return false;
	}

}
