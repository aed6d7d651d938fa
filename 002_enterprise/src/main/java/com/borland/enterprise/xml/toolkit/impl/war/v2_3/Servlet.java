/*
 * Adapts a std.Servlet element to ServletBase by forwarding each accessor to the single std object
 * held in _std. Text properties pass strings straight through to the std text accessors. The icon,
 * run-as, init-param and security-role-ref children are handed out as new wrapper objects built
 * around the std children, and are unwrapped again with getstd() when set. Validation, equality
 * and hashing are delegated to the std object. Both constructors leave _std non-null, and most
 * methods still check it, so a null field turns reads into null or 0 and writes into no-ops.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

/**
 * Wraps a std.Servlet. Plain fields map to element text on the std object. The icon, init params,
 * run-as and security role refs are exposed as wrapper objects. Setting the servlet class drops
 * the jsp-file and the other way round.
 */
public class Servlet extends com.borland.enterprise.xml.toolkit.base.ServletBase implements java.io.Serializable{

  /**
   * The wrapped element. Every getter and setter reads or writes it, and getstd() hands out this
   * same object rather than a copy, so changes made through either route are shared.
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Servlet _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Servlet getstd(){
		return _std;
	}

  public Servlet() {
    // Builds a new std element, so _std is not null after construction.
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Servlet();
  }

  public Servlet(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Servlet std) {
    // A null argument is replaced by a new std element instead of being stored, which keeps _std
    // non-null. A non-null argument is shared with the caller, not copied.
    _std=(std==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Servlet():std;
  }

  public boolean equals(Object other) {
		// Any object that is not a Servlet gives false. A null argument passes this check and is
		// then compared as a null std object, so equals(null) is true only if _std is null.
		if (other != null && !(other instanceof Servlet)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Servlet n_otherstd = (other==null)?null:((Servlet)other).getstd();
		boolean val = false;
		if((_std == null) && (n_otherstd == null)) val = true;
		else if ((_std != null) && (n_otherstd != null)) {
			// Equality comes from the std objects, matching hashCode below, so two wrappers around
			// equal std elements are equal.
			val = _std.equals(n_otherstd);
		} else val = false;
		return val;
	}

  public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
  }

	/**
	 * Copies the array into a Vector in index order and does not touch _std. A null array throws
	 * NullPointerException.
	 */
	public java.util.Vector toVect(Object[] arr){
		java.util.Vector v = new java.util.Vector();
		for(int i=0;i<arr.length;i++){ v.addElement(arr[i]); }
		return v;
	}

  public boolean isValid(){
    // validate(false) collects every error rather than stopping at the first. A null result, or a
    // null _std, is turned into an empty ErrorList, so null counts as valid.
    java.util.ArrayList al=(_std==null)?null:_std.validate(false);
    al=(al==null)?new ErrorList():al;
    return (al.isEmpty())?true:false;
  }

  public java.util.Collection getValidationErrors(){
    // Unlike isValid, this returns validate's result unchanged, so it is null whenever validate
    // returns null. Only a null _std yields an empty ErrorList.
    return (_std==null)?new ErrorList():_std.validate(false);
  }

  public java.util.Collection getValidationErrors(boolean onlyfirst){
    // onlyfirst is passed straight to validate.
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

  public String getDescription(){
    return (_std == null)?null:_std.getDescriptionText();
  }

  public void setDescription(String val){
    if(_std != null) _std.setDescriptionText(val);
  }

  public Icon getIcon(){
    // Each call builds a new Icon around the std child, so two calls return different wrapper
    // objects. The result is null when there is no icon.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Icon stdVal = (_std == null)?null:_std.getIcon();
    return (stdVal == null)?null:new Icon(stdVal);
  }

  public void setIcon(Icon val){
    // The wrapper is unwrapped with getstd(), and a null argument passes null to the std setter.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Icon stdVal = (val == null)?null:val.getstd();
    if(_std != null) _std.setIcon(stdVal);
  }

  public String getServletName(){
    return (_std == null)?null:_std.getServletNameText();
  }

  public void setServletName(String val){
    if(_std != null) _std.setServletNameText(val);
  }

  public String getDisplayName(){
    return (_std == null)?null:_std.getDisplayNameText();
  }

  public void setDisplayName(String val){
    if(_std != null) _std.setDisplayNameText(val);
  }

  public String getServletClass(){
    return (_std == null)?null:_std.getServletClassText();
  }

  public void setServletClass(String val){
    if(_std != null) _std.setServletClassText(val);
  }

  public String getJspFile(){
    return (_std == null)?null:_std.getJspFileText();
  }

  public void setJspFile(String val){
    if(_std != null) _std.setJspFileText(val);
  }

  public InitParam getInitParamAt(int index){
    // The std object picks the element for the index. A null result gives null here rather than an
    // empty wrapper.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam stdVal = (_std == null)?null:_std.getInitParam(index);
    return (stdVal == null)?null:new InitParam(stdVal);
  }

  public java.util.Collection getInitParam(){
    java.util.ArrayList returnList = new java.util.ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam[] stdValArr = (_std == null)?null:_std.getInitParam();
    // A null std array gives null, not an empty collection, and the list allocated above is
    // discarded, so callers must check for null.
    if(stdValArr == null) return null;
    // One new wrapper is built per entry, in the std array's order.
    for(int i=0; i< stdValArr.length; i++){
      returnList.add(new InitParam(stdValArr[i]));
    }
    return returnList;
  }

  public void setInitParam(java.util.Collection list){
    // Replaces all init params at once. A null collection, or one holding only nulls, stores an
    // empty array. Null entries and wrappers with no std object are skipped, so [a, null, b]
    // stores two params. An entry that is not an InitParam throws ClassCastException.
    java.util.ArrayList stdValArr = new java.util.ArrayList();
    if (list != null) {
      java.util.Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        InitParam value = (InitParam)iterator.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam stdVal = (value == null)?null:value.getstd();
        if(stdVal != null) stdValArr.add(stdVal);
      }
    }
    if(_std != null) _std.setInitParam((com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam[])stdValArr.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam[]{}));
  }

  public int getInitParamCount(){
    return (_std == null)?0:_std.getInitParamCount();
  }

  public void addInitParam(InitParam value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam stdVal = (value == null)?null:value.getstd();
    // A null value, or one whose std object is null, is ignored silently.
    if((_std != null) && (stdVal != null)) _std.addInitParam(stdVal);
  }

  public void removeInitParam(InitParam value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam stdVal = (value == null)?null:value.getstd();
    // The unwrapped std child is handed to the std object, which decides what gets removed.
    if((_std != null) && (stdVal != null)) _std.removeInitParam(stdVal);
  }

  public String getLoadOnStartup(){
    // Kept as raw text; nothing here parses or range-checks it.
    return (_std == null)?null:_std.getLoadOnStartupText();
  }

  public void setLoadOnStartup(String val){
    if(_std != null) _std.setLoadOnStartupText(val);
  }

  public RunAs getRunAs(){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RunAs stdVal = (_std == null)?null:_std.getRunAs();
    return (stdVal == null)?null:new RunAs(stdVal);
  }

  public void setRunAs(RunAs val){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RunAs stdVal = (val == null)?null:val.getstd();
    if(_std != null) _std.setRunAs(stdVal);
  }

  public SecurityRoleRef getSecurityRoleRefAt(int index){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRoleRef stdVal = (_std == null)?null:_std.getSecurityRoleRef(index);
    return (stdVal == null)?null:new SecurityRoleRef(stdVal);
  }

  public java.util.Collection getSecurityRoleRef(){
    java.util.ArrayList returnList = new java.util.ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRoleRef[] stdValArr = (_std == null)?null:_std.getSecurityRoleRef();
    // Same rule as getInitParam: a null std array gives null, not an empty collection.
    if(stdValArr == null) return null;
    for(int i=0; i< stdValArr.length; i++){
      returnList.add(new SecurityRoleRef(stdValArr[i]));
    }
    return returnList;
  }

  public void setSecurityRoleRef(java.util.Collection list){
    // Same rules as setInitParam: a null list stores an empty array, null entries are skipped, and
    // any entry that is not a SecurityRoleRef throws ClassCastException.
    java.util.ArrayList stdValArr = new java.util.ArrayList();
    if (list != null) {
      java.util.Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        SecurityRoleRef value = (SecurityRoleRef)iterator.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRoleRef stdVal = (value == null)?null:value.getstd();
        if(stdVal != null) stdValArr.add(stdVal);
      }
    }
    if(_std != null) _std.setSecurityRoleRef((com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRoleRef[])stdValArr.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRoleRef[]{}));
  }

  public int getSecurityRoleRefCount(){
    return (_std == null)?0:_std.getSecurityRoleRefCount();
  }

  public void addSecurityRoleRef(SecurityRoleRef value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRoleRef stdVal = (value == null)?null:value.getstd();
    // Null values, or wrappers with no std object, are ignored.
    if((_std != null) && (stdVal != null)) _std.addSecurityRoleRef(stdVal);
  }

  public void removeSecurityRoleRef(SecurityRoleRef value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRoleRef stdVal = (value == null)?null:value.getstd();
    if((_std != null) && (stdVal != null)) _std.removeSecurityRoleRef(stdVal);
  }


}
