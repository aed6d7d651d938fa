/*
 * Wraps a method-permission element. Its method children are handled as EjbMethod objects and its
 * role-name children as plain strings, next to a description text and an unchecked flag. Both
 * element classes are looked up by name once and cached in static fields, and classForName reports
 * a missing class as NoClassDefFoundError.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEjbMethod;
import com.borland.enterprise.xml.api.IMethodPerm;

import java.util.Collection;

public class MethodPerm
  extends SuperBase
  implements IMethodPerm
{
  static Class ejbMethodClass;
  static Class superBaseClass;
  
  public MethodPerm(){}
  
  
  public Collection getMethodList() {
    return (Collection)getCollection("method" 
                         , ejbMethodClass == null 
                         ? (ejbMethodClass = classForName("com.borland.enterprise.xml.impl.EjbMethod")) 
                         : ejbMethodClass)
       ;
  }
  public void clearMethodList() {
    clearElements("method");
  }
  public IEjbMethod addMethod() {
    return (IEjbMethod)addElement("method" 
                         , ejbMethodClass == null 
                         ? (ejbMethodClass = classForName("com.borland.enterprise.xml.impl.EjbMethod")) 
                         : ejbMethodClass)
       ;
  }
  public void removeMethod(IEjbMethod as) {
    removeElement(as); 
  }
  public String getDescription() {
   return getText("description"); 
 }
 public void setDescription(String value) { 
   setText("description",value); 
 }

  public Collection getRoleList() {
    // Reads the role-name values as strings, passing null where QueryMethod passes a wrapper
    // element path.
    return getStringCollection(null, "role-name");
  }
  
  /**
   * Creates a new role-name child as a bare SuperBase, since it only carries text, then writes the
   * value into it.
   */
  public void addRole(String value) {
    ((SuperBase)addElement("role-name"
                , superBaseClass == null 
                ? (superBaseClass = classForName("com.borland.enterprise.xml.impl.SuperBase"))
                : superBaseClass )
    ).setText(value);
  }

  public void removeRole(String value) {
    removeString("role-name", value);
  }
  
  public boolean isUnchecked() {
    // Uses the getBooleanExists and setBooleanExists pair rather than getBoolean, so this flag is
    // handled differently from text-valued booleans such as load-state.
    return getBooleanExists("unchecked");
  }
  
  public void setUnchecked(boolean value) {
    setBooleanExists("unchecked", value);
  }
    static Class classForName(String className) {
      try {
        return Class.forName(className); 
      } catch (ClassNotFoundException e) { 
        throw new NoClassDefFoundError(e.getMessage()); 
      }
    }

}
