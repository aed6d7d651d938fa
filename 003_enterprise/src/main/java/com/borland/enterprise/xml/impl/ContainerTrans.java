/*
 * Maps a container-transaction element onto the element store inherited from SuperBase: method
 * children are read and created as instances of the EjbMethod implementation class, while the
 * description and transaction attribute are text children under Constants keys. The transaction
 * attribute is stored as a string, and the enum accessors convert through the enum's text form, so
 * the string and enum setters write the same value. Implementation classes are resolved by name on
 * first use and cached in static fields.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEjbMethod;
import com.borland.enterprise.xml.api.enum_.EnumTransactionAttribute;

public class ContainerTrans
    extends com.borland.enterprise.xml.impl.SuperBase
    implements com.borland.enterprise.xml.api.IContainerTrans {

  /**
   * Caches classes resolved by loadClass; null means not yet resolved, and each accessor resolves
   * and stores on its first call.
   */
  static Class ejbMethodClass;
  static Class enumTransactionAttributeClass;

  public ContainerTrans() {
  }

  public java.util.Collection getMethodList() {
    return getCollection(Constants.METHOD,
                         (ejbMethodClass == null) ?
                         (ejbMethodClass = loadClass(
        "com.borland.enterprise.xml.impl.EjbMethod")) :
                         ejbMethodClass);
  }

  public void clearMethodList() {
    clearElements(Constants.METHOD);
  }

  public IEjbMethod addMethod() {
    return (IEjbMethod)addElement(Constants.METHOD,
                                  (ejbMethodClass == null) ?
                                  (ejbMethodClass = loadClass(
        "com.borland.enterprise.xml.impl.EjbMethod")) :
                                  ejbMethodClass);
  }

  public void removeMethod(IEjbMethod method) {
    removeElement(method);
  }

  public String getDescription() {
    return getText(Constants.DESCRIPTION);
  }

  public void setDescription( String description ) {
    setText(Constants.DESCRIPTION, description);
  }

  /**
   * An absent attribute maps to DEFAULT; any other string is looked up by its text in
   * EnumTransactionAttribute through Enum.queryByText.
   */
  public EnumTransactionAttribute getTransAttributeEnum() {
    String s = getTransAttribute();

    if( s == null )
      return EnumTransactionAttribute.DEFAULT;
    else
      return (EnumTransactionAttribute)
          com.borland.enterprise.util.Enum.queryByText( (enumTransactionAttributeClass == null) ? (enumTransactionAttributeClass = loadClass(
        "com.borland.enterprise.xml.api.enum_.EnumTransactionAttribute")) : enumTransactionAttributeClass, s);
  }
 
  public void setTransAttributeEnum(EnumTransactionAttribute attribute) {
    setTransAttribute(attribute.getText());
  }

  public String getTransAttribute() {
    return getText(Constants.TRANS_ATTRIBUTE);
  }

  public void setTransAttribute(String transAttribute) {
    setText(Constants.TRANS_ATTRIBUTE, transAttribute);
  }

  /**
   * Rethrows a missing class as NoClassDefFoundError, an unchecked Error, so the accessors that
   * call it need no throws clause.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
