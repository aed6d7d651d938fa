package com.borland.enterprise.module.verify;

import java.io.Serializable;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * A callback handler whose compiled bytes the tests bundle into client and connector archives.
 */
public class BundledHandler implements CallbackHandler, Serializable {
  public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
    if (callbacks.length > 0)
      throw new UnsupportedCallbackException(callbacks[0]);
  }
}
