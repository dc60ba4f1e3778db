package app.device4;

import android.text.TextUtils;

import app.decode.Base64Decryptor;

/**
 * 字符串值存储实现类，实现了ValueAccessor接口
 */
public class StringValueStore implements SettingsResolver.ValueAccessor {
    public final SettingsResolver delegate;

    /**
     * 构造函数
     * 
     * @param settingsResolver 设置解析器实例
     */
    public StringValueStore(SettingsResolver settingsResolver) {
        this.delegate = settingsResolver;
    }

    /**
     * 检查值是否有效（非空且不等于特定字符串）
     * 
     * @param rawValue 原始值
     * @return 值是否有效
     */
    @Override
    public boolean isValid(Object rawValue) {
        String strValue = (String) rawValue;
        return !TextUtils.isEmpty(strValue)
                && !TextUtils.equals(strValue, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 146));
    }

    /**
     * 保存值到设置中
     * 
     * @param rawValue 要保存的值
     */
    @Override
    public void write(Object rawValue) {
        String strValue = (String) rawValue;
        this.delegate.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 188), strValue);
    }

    /**
     * 解析值
     * 
     * @param defValue 第一个值
     * @param newValue 第二个值
     * @param providerRaw 设置解析器
     * @return 解析后的值
     */
    @Override
    public Object merge(Object defValue, Object newValue, SettingsResolver providerRaw) {
        return (String) providerRaw.resolveValue((String) defValue, (String) newValue, new StringValueStore(providerRaw));
    }

    /**
     * 检查两个值是否相同
     * 
     * @param savedRaw 已保存的值
     * @param newRaw 新值
     * @return 值是否相同
     */
    @Override
    public boolean isEqual(Object savedRaw, Object newRaw) {
        String saved = (String) savedRaw;
        String newValue = (String) newRaw;
        return JsonUtils.equalsNullSafe(saved, newValue);
    }

    /**
     * 从设置中读取值
     * 
     * @return 读取的字符串值
     */
    @Override
    public Object read() {
        return this.delegate.getString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175));
    }
}
