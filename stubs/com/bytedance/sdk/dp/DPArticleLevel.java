// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// the article level a widget asks for.
package com.bytedance.sdk.dp;

public enum DPArticleLevel {
    LEVEL_DEFAULT(0),
    LEVEL_1(1),
    LEVEL_2(2);

    private final int level;

    DPArticleLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
