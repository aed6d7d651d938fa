/*
 * Wraps a std.WelcomeFile element whose text is read and written through getPCDATA and setPCDATA,
 * together with an id. All calls forward to _std, which the constructors never leave null.
 * WelcomeFileList hands out and accepts these wrappers around its child elements.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

/**
 * Wraps a std.WelcomeFile whose element text is exposed as PCDATA.
 */
public class WelcomeFile implements java.io.Serializable{

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile getstd(){
		return _std;
	}

  public WelcomeFile() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile();
  }

  /**
   * Shares the given element rather than copying it; a null argument gets a new empty element.
   */
  public WelcomeFile(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile std) {
    _std=(std==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile():std;
  }

  /**
   * A null argument yields false here because _std is set; equal wrappers need equal elements.
   */
  public boolean equals(Object other) {
		if (other != null && !(other instanceof WelcomeFile)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile n_otherstd = (other==null)?null:((WelcomeFile)other).getstd();
		boolean val = false;
		if((_std == null) && (n_otherstd == null)) val = true;
		else if ((_std != null) && (n_otherstd != null)) {
			val = _std.equals(n_otherstd);
		} else val = false;
		return val;
	}

  public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
  }

	public java.util.Vector toVect(Object[] arr){
		java.util.Vector v = new java.util.Vector();
		for(int i=0;i<arr.length;i++){ v.addElement(arr[i]); }
		return v;
	}

  /**
   * Valid when validate(false) reports nothing; a null report is first replaced by an empty
   * ErrorList.
   */
  public boolean isValid(){
    java.util.ArrayList al=(_std==null)?null:_std.validate(false);
    al=(al==null)?new ErrorList():al;
    return (al.isEmpty())?true:false;
  }

  public java.util.Collection getValidationErrors(){
    return (_std==null)?new ErrorList():_std.validate(false);
  }

  public java.util.Collection getValidationErrors(boolean onlyfirst){
    return (_std==null)?new ErrorList():_std.validate(onlyfirst);
  }

  public String getXmlTagName() {
    return (_std == null)?null:_std.get_TagName();
  }

  public String getId(){
    return (_std == null)?null:_std.getId();
  }

  public void setId(String id){
    if(_std != null) _std.setId(id);
  }

  public String getPCDATA(){
    return (_std == null)?null:_std.getText();
  }

  /**
   * Writes val as the element text; a null _std makes this a no-op.
   */
  public void setPCDATA(String val){
    if(_std != null) _std.setText(val);
  }


}
