/*
 * Assigns a transaction attribute, as enum or string, to the method list inherited from
 * IEjbMethodParent, with a description.
 */
package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumTransactionAttribute;

public interface IContainerTrans extends IEjbMethodParent, IXmlApiBase {
  // DESCRIPTION
  String getDescription();
  void setDescription(String p1);

  // TRANS-ATTRIBUTE
  EnumTransactionAttribute getTransAttributeEnum();
  void setTransAttributeEnum(EnumTransactionAttribute p1);
  String getTransAttribute();
  void setTransAttribute(String p1);

}
