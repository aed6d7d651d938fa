package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IServletMapping;

//GEN-BEGIN:class<IServletMapping>
public class ServletMapping extends SuperBase implements IServletMapping {
//GEN-END:class<IServletMapping>
  //GEN-BEGIN:fields<IServletMapping>
  //GEN-END:fields<IServletMapping>
  public String getServletName() {
    //GEN-BEGIN:method<IServletMapping>row [servlet-name]
    return this.getText("servlet-name");
    //GEN-END:method<IServletMapping>row [servlet-name]
  }
  /**
   * This should match the servlet-name of a servlet entry, but nothing here checks that.
   */
  public void setServletName(String value) {
    //GEN-BEGIN:method<IServletMapping>row [servlet-name]
    this.setText("servlet-name",value);
    //GEN-END:method<IServletMapping>row [servlet-name]
  }
  /**
   * The pattern is held as plain text, and its syntax is not validated.
   */
  public String getUrlPattern() {
    //GEN-BEGIN:method<IServletMapping>row [url-pattern]
    return this.getText("url-pattern");
    //GEN-END:method<IServletMapping>row [url-pattern]
  }
  /**
   * The value is stored exactly as given.
   */
  public void setUrlPattern(String value) {
    //GEN-BEGIN:method<IServletMapping>row [url-pattern]
    this.setText("url-pattern", value);
    //GEN-END:method<IServletMapping>row [url-pattern]
  }

  //GEN-BEGIN:methods<IServletMapping>
  //GEN-END:methods<IServletMapping>

  //GEN-BEGIN:IServletMappinginitializers
  //GEN-END:IServletMappinginitializers
}
