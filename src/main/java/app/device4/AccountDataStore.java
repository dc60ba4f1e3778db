package app.device4;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import app.decode.Base64Decryptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountDataStore extends SettingsResolver
{
    public Account account;
    public final AccountManager accountManager;
    public final ConcurrentHashMap<String, String> memoryCache = new ConcurrentHashMap<>();

    @Override
    @SuppressLint("MissingPermission")
    public void remove(String key)
    {
        if(memoryCache != null && memoryCache.containsKey(key)){
            memoryCache.remove(key);
        }

        try
        {
            if(account != null && accountManager != null) accountManager.setUserData(account, key, null);
        }
        catch (Exception e) {}

        if(parent != null) parent.remove(key);
    }

    public AccountDataStore(Context context){
        accountManager = AccountManager.get(context);
    }

    @Override
    public String getString(String key)
    {
        if(account == null) return memoryCache.get(key);

        try
        {
            return accountManager.getUserData(account, key);
        }
        catch (Throwable e){
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void putString(String key, String value)
    {
        if(account == null){
            memoryCache.put(key, value);
        }else{
            if(value != null){
                try{
                    accountManager.setUserData(account, key, value);
                }catch (Throwable e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public String[] getStringArray(String key)
    {
        String value = getString(key);
        if(TextUtils.isEmpty(value)) return null;

        String deliminator = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 145);
        return value.split(deliminator);
    }

    @Override
    public void putStringArray(String key, String[] values)
    {
        if(values != null)
        {
            String deliminator = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 86);
            String splitStr = TextUtils.join(deliminator, values);
            putString(key, splitStr);
        }
    }

    public void setAccount(final Account account)
    {
        if(account != null){
            this.account = account;

            if(memoryCache != null && memoryCache.size() > 0){
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try{
                            if(memoryCache != null && memoryCache.size() > 0 && accountManager != null){
                                for(Map.Entry<String, String> entry : memoryCache.entrySet()){
                                    if(entry == null) continue;
                                    accountManager.setUserData(account, entry.getKey(), entry.getValue());
                                }

                                memoryCache.clear();
                            }
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }
}
