package core.settings;

import app.sdk.base.Settings2;

/** The settings an SDK host starts with: none set. */
public class DefaultSettings implements Settings2 {
}
