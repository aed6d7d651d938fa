/*
 * Local EJB reference element whose local-home and local children are plain text, read and written
 * by path through the inherited getText and setText.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEjbLocalRef;

public class EjbLocalRef extends EjbRefCommon implements IEjbLocalRef {
  public String getLocalHome() {
    return getText("local-home");
  }

  public void setLocalHome(String value) {
    setText("local-home", value);
  }

  public String getLocal() {
    return getText("local");
  }

  public void setLocal(String value) {
    setText("local", value);
  }

  public EjbLocalRef() {
    super();
  }
}
