package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ISecurityRoleRef;
import com.borland.enterprise.xml.api.IServlet;

import java.util.Collection;

//GEN-BEGIN:class<IServlet>
public class Servlet extends CommonDescriptorInit implements IServlet {
//GEN-END:class<IServlet>
  //GEN-BEGIN:fields<IServlet>
  static Class securityRoleRefClass;
  //GEN-END:fields<IServlet>
  public Collection getSecurityRoleRefList() {
    //GEN-BEGIN:method<IServlet>securityroleref*
    //user can override
    return this.getCollection("security-role-ref",
        com.borland.enterprise.xml.impl.Servlet.
            securityRoleRefClass == null ?
        com.borland.enterprise.xml.impl.Servlet.securityRoleRefClass =
        com.borland.enterprise.xml.impl.Servlet.loadClass(
        "com.borland.enterprise.xml.impl.SecurityRoleRef") :
        com.borland.enterprise.xml.impl.Servlet.securityRoleRefClass);
    //GEN-END:method<IServlet>securityroleref*
  }
  /**
   * The SecurityRoleRef class is looked up on first use and cached in securityRoleRefClass, which
   * getSecurityRoleRefList also uses; two threads racing here only repeat the lookup.
   */
  public ISecurityRoleRef addSecurityRoleRef() {
    //GEN-BEGIN:method<IServlet>securityroleref add
    //user can override
    return (ISecurityRoleRef)this.addElement("security-role-ref",
        com.borland.enterprise.xml.impl.Servlet.
            securityRoleRefClass == null ?
        com.borland.enterprise.xml.impl.Servlet.securityRoleRefClass =
        com.borland.enterprise.xml.impl.Servlet.loadClass(
        "com.borland.enterprise.xml.impl.SecurityRoleRef") :
        com.borland.enterprise.xml.impl.Servlet.securityRoleRefClass);
    //GEN-END:method<IServlet>securityroleref add
  }
  public void removeSecurityRoleRef(ISecurityRoleRef value) {
    //GEN-BEGIN:method<IServlet>securityroleref remove
    //user can override
    this.removeElement(value);
    //GEN-END:method<IServlet>securityroleref remove
  }
  public String getServletName() {
    //GEN-BEGIN:method<IServlet>row [servlet-name]
    //user can override
    return this.getText("servlet-name");
    //GEN-END:method<IServlet>row [servlet-name]
  }
  public void setServletName(String value) {
    //GEN-BEGIN:method<IServlet>row [servlet-name]
    //user can override
    this.setText("servlet-name", value);
    //GEN-END:method<IServlet>row [servlet-name]
  }
  /**
   * This checks whether the element is present, and getServletOrJspName relies on it to choose
   * which name to read.
   */
  public boolean isServletClass() {
    //GEN-BEGIN:method<IServlet>row [servlet-class]
    //do not remove; user can override
    return this.getBooleanExists("servlet-class");
    //GEN-END:method<IServlet>row [servlet-class]
  }
  public boolean isJspFile() {
    //GEN-BEGIN:method<IServlet>row [jsp-file]
    //do not remove; user can override
    return this.getBooleanExists("jsp-file");
    //GEN-END:method<IServlet>row [jsp-file]
  }

  /**
   * Combined servlet-class or jsp-file.
   */
  public String getServletOrJspName() {
    //GEN-BEGIN:method<IServlet>GetServletOrJspName
    //user can override
    String value = null;
    // Both checks run in turn, so if servlet-class and jsp-file are both present, jsp-file wins.
    // If neither is present, the result is null.
    if (this.isServletClass()) {
      value = this.getText("servlet-class");
    }
    if (this.isJspFile()) {
      value = this.getText("jsp-file");
    }
    return value;
    //GEN-END:method<IServlet>GetServletOrJspName
  }

  /**
   * sets the servlet classname and removes the jsp-file
   * @param value String
   */
  public void setServletClass(String value) {
    //GEN-BEGIN:method<IServlet>SetServletClass
    //user can override
    this.setText("jsp-file",null);
    // jsp-file is set to null before servlet-class is written, so the two stay exclusive and
    // getServletOrJspName returns this value.
    this.setText("servlet-class",value);
    //GEN-END:method<IServlet>SetServletClass
  }

  /**
   * sets the jspfile and removes the servlet classname
   * @param value String
   */
  public void setJspFile(String value) {
    //GEN-BEGIN:method<IServlet>SetJspFile
    //user can override
    this.setText("servlet-class",null);
    // servlet-class is set to null before jsp-file is written, for the same exclusivity as
    // setServletClass.
    this.setText("jsp-file",value);
    //GEN-END:method<IServlet>SetJspFile
  }
  /**
   * The value stays raw text and is not parsed as a number here.
   */
  public String getLoadOnStartup() {
    //GEN-BEGIN:method<IServlet>row [load-on-startup]
    //user can override
    return this.getText("load-on-startup");
    //GEN-END:method<IServlet>row [load-on-startup]
  }
  public void setLoadOnStartup(String value) {
    //GEN-BEGIN:method<IServlet>row [load-on-startup]
    //user can override
    this.setText("load-on-startup", value);
    //GEN-END:method<IServlet>row [load-on-startup]
  }
  public boolean isRunAs() {
    //GEN-BEGIN:method<IServlet>row [run-as]
    //do not remove; user can override
    return this.getBooleanExists("run-as");
    //GEN-END:method<IServlet>row [run-as]
  }
  /**
   * run-as is the parent of the run-as/description and run-as/role-name paths used by the
   * accessors below.
   */
  public void clearRunAs() {
    //GEN-BEGIN:method<IServlet>row [run-as]
    //user can override
    this.clearElements("run-as");
    //GEN-END:method<IServlet>row [run-as]
  }
  public String getRunAsDescription() {
    //GEN-BEGIN:method<IServlet>row [run-as, description]
    //user can override
    return this.getText("run-as/description");
    //GEN-END:method<IServlet>row [run-as, description]
  }
  public String getRunAsRoleName() {
    //GEN-BEGIN:method<IServlet>row [run-as, role-name]
    //user can override
    return this.getText("run-as/role-name");
    //GEN-END:method<IServlet>row [run-as, role-name]
  }
  public void setRunAsDescription(String value) {
    //GEN-BEGIN:method<IServlet>row [run-as, description]
    //user can override
    this.setText("run-as/description", value);
    //GEN-END:method<IServlet>row [run-as, description]
  }
  public void setRunAsRoleName(String value) {
    //GEN-BEGIN:method<IServlet>row [run-as, role-name]
    //user can override
    this.setText("run-as/role-name", value);
    //GEN-END:method<IServlet>row [run-as, role-name]
  }

  //GEN-BEGIN:methods<IServlet>
  static Class loadClass(String name) {
    try {
      // Class names here are fixed strings, so a failed lookup means a broken deployment.
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      // It is rethrown as an unchecked Error, so the getters need no throws clause; the message
      // keeps the class name from the original exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  //GEN-END:methods<IServlet>

  //GEN-BEGIN:IServletinitializers
  //GEN-END:IServletinitializers
}
