/*
 * Implements Settings2 with an empty body and adds no members.
 */
package app.sdk.settings.impl.stub;

import app.sdk.base.Settings2;

public class SettingsStub implements Settings2 {
}
