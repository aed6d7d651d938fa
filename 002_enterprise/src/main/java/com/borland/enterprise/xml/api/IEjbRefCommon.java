package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumEjbRefType;

/**
 * Fields shared by ejb-ref and ejb-local-ref.
 */
public interface IEjbRefCommon extends IXmlApiBase {
  // DESCRIPTION
  String getDescription();
  void setDescription(String p1);

  // EJB-REF-NAME
  String getEjbRefName();
  void setEjbRefName(String p1);

  // EJB-REF-TYPE
  EnumEjbRefType getEjbRefTypeEnum();
  /**
   * The enum and String accessors both map to the ejb-ref-type element.
   */
  void setEjbRefTypeEnum(EnumEjbRefType p1);
  String getEjbRefType();
  void setEjbRefType(String p1);

  // EJB-LINK
  String getEjbLink();
  void setEjbLink(String p1);

  // JNDI-NAME
  String getJndiName();
  void setJndiName(String p1);

  /** Finds and returns the nearest jndi-name associated with this ejb-ref.
   * If the ejb-ref has a jndi-name, it is returned.  If not, the parent
   * container is examined for a ejb-link.  If the ejb-link is found, then
   * the ejb-link ejb-name is searched for and the jndi-name is returned.
   * Returns null if the ejb cannot be found or there is not local jndi-name.
   * (May search recursively in all ejb-jars as defined by ejb-link).
   */
  String findJndiNameOfLink();
  /**
   * Typed as Object, so callers must cast to whatever holds this reference.
   */
  Object getContainer();
}
