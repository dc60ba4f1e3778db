/*
 * Resolves a host for a named API: one name, matched against a decoded constant, gets the
 * configured API host, and any other name gets a decoded prefix joined to the host IdcManager
 * gives for it.
 */
package com.kwad.components.core.env;

import com.kwad.components.offline.api.core.network.IIdc;
import com.kwad.sdk.HostConfig;
import com.kwad.sdk.core.network.idc.IdcManager;

import app.decode.Base64Decryptor;

public final class IdcHostProvider implements IIdc {
  /**
   * @param str api name
   */
  @Override
  public final String hostForAPI(String str) {
    // Calling equals on the argument means a null name throws NullPointerException before any
    // lookup.
    if (str.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 5))) {
      return HostConfig.getApiHost();
    }
    StringBuilder sb = new StringBuilder(
        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221));
    sb.append(IdcManager.getInstance().getHost(str, null));
    return sb.toString();
  }
}
