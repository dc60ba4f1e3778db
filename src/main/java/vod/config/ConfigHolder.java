/*
 * Static registry of ConfigItem records, each pairing a package prefix and class name with a key;
 * VodConfigManager.init reads a version field from each one.
 */
package vod.config;

public class ConfigHolder {
    // 配置列表
    public static ConfigItem[] items = new ConfigItem[] {
    };

    public static class ConfigItem {
        public String classPrefix;     // 包名
        public String className;       // 类名
        public String key;             // Key

        public ConfigItem(String packagePrefix, String className, String key) {
            this.classPrefix = packagePrefix;
            this.className = className;
            this.key = key;
        }
    }
}
