package app.device4;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class SharedPreferencesCollector extends BaseCollector {
   public final Context context;
   public final ConfigStore provider;

   public SharedPreferencesCollector(Context context, final ConfigStore provider) {
      super(true, false);
      this.context = context;
      this.provider = provider;
   }

   @Override
   public boolean collect(JSONObject out) throws JSONException {
      final SharedPreferences settings = provider.settingsPrefs;
      long startTime = SystemClock.elapsedRealtime();
      PrefsSnapshot snapshot = JsonUtils2.factory.get(this.context);
      Map<String, String> sharedPreferences = null;
      if (snapshot.enabled) {
         snapshot.load();
         String tag = PrefsSnapshot.TAG;
         Logger2.log(tag, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 58) + "100", null);
         if (snapshot.values == null) {
            long waitStart = SystemClock.elapsedRealtime();
            boolean locked = false;
            try {
               // wait up to 100 ms for the values to finish loading
               locked = snapshot.lock.tryLock(100L, TimeUnit.MILLISECONDS);
               Logger2.log(tag, StringDecoder.decode(new byte[]{}, 239) + locked
                       + StringDecoder.decode(new byte[]{}, 41)
                       + (SystemClock.elapsedRealtime() - waitStart)
                       + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 172), null);
            } catch (InterruptedException e) {
               e.printStackTrace();
            } finally {
               if (locked)
                  snapshot.lock.unlock();
            }
         }
         Logger2.log(PrefsSnapshot.TAG, TextBuilders.newBuilderWith(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 197)).append(snapshot.values).toString(), null);
         sharedPreferences = snapshot.values;
      }

      StringBuilder builder = new StringBuilder().append(JsonUtils2.tagName)
              .append(StringDecoder.decode(new byte[]{}, 252)).append(SystemClock.elapsedRealtime() - startTime);
      String message = TextBuilders.appendDecodedRet(new byte[]{}, 7, builder);
      Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 58), message, null);
      if (sharedPreferences == null)
         return false;

      JSONObject jObj = new JSONObject(sharedPreferences);
      out.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 178), jObj);
      return true;
   }
}
