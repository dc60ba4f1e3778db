/*
 * Stand-in for a config item of the kwad ad SDK, which no registry serves: only its nested model, whose fields
 * the SDK's converter InstallActivateReminderConverter (com/kwad/sdk/core/json/parser) reads and writes; the
 * registry (ConfigHolderRegistry) holds that converter for the class.
 */
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.base.ParsableModel;

public class InstallActivateReminderConfigItem {

    public static class InstallActivateReminderConfig extends ParsableModel {
        public int noticeTotalCount;
        public int perAppNoticeCount;
        public int noticeAppearTime;
        public int noticeContinueTime;
    }
}
