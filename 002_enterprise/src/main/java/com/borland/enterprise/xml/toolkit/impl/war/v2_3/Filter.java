/*
 * Adapts one std Filter element to the IFilter interface. Scalar fields such as name, class and
 * description pass straight through as element text. The icon and each init param are wrapped in
 * new Icon and InitParam objects on every read, and writes unwrap them back to their std parts.
 * Init params can also be reached through the IInitParam methods, which delegate to CommonEjbBase.
 * The constructors keep _std non-null.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

/**
 * Wraps a std.Filter: the filter's name, class and init params; the xml.api calls on a filter
 * are answered here and by CommonEjbBase.
 */
public class Filter extends com.borland.enterprise.xml.toolkit.base.CommonEjbBase implements com.borland.enterprise.xml.api.IFilter, java.io.Serializable{

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Filter _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Filter getstd(){
		return _std;
	}

  public Filter() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Filter();
  }

  public Filter(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Filter std) {
    _std=(std==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Filter():std;
  }

  /**
   * Equality and hashCode both come from the wrapped std Filter, so two wrappers built around
   * equal std objects behave alike as map keys.
   */
  public boolean equals(Object other) {
		if (other != null && !(other instanceof Filter)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Filter n_otherstd = (other==null)?null:((Filter)other).getstd();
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
   * A null list from validate counts as no errors, so the filter is valid when validate reports
   * nothing.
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

  public String getDescription(){
    return (_std == null)?null:_std.getDescriptionText();
  }

  public void setDescription(String val){
    if(_std != null) _std.setDescriptionText(val);
  }

  /**
   * Returns a new Icon around the std icon on each call, or null when none is set. Passing null to
   * setIcon passes null down to std.
   */
  public Icon getIcon(){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Icon stdVal = (_std == null)?null:_std.getIcon();
    return (stdVal == null)?null:new Icon(stdVal);
  }

  public void setIcon(Icon val){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Icon stdVal = (val == null)?null:val.getstd();
    if(_std != null) _std.setIcon(stdVal);
  }

  public String getFilterName(){
    return (_std == null)?null:_std.getFilterNameText();
  }

  public void setFilterName(String val){
    if(_std != null) _std.setFilterNameText(val);
  }

  public String getDisplayName(){
    return (_std == null)?null:_std.getDisplayNameText();
  }

  public void setDisplayName(String val){
    if(_std != null) _std.setDisplayNameText(val);
  }

  public String getFilterClass(){
    return (_std == null)?null:_std.getFilterClassText();
  }

  public void setFilterClass(String val){
    if(_std != null) _std.setFilterClassText(val);
  }

  public InitParam getInitParamAt(int index){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam stdVal = (_std == null)?null:_std.getInitParam(index);
    return (stdVal == null)?null:new InitParam(stdVal);
  }

  /**
   * Builds a new list of new InitParam wrappers, one per std entry and in std order, so adding to
   * or removing from the returned list leaves the element unchanged. Returns null, not an empty
   * list, when std gives no array.
   */
  public java.util.Collection getInitParam(){
    java.util.ArrayList returnList = new java.util.ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam[] stdValArr = (_std == null)?null:_std.getInitParam();
    if(stdValArr == null) return null;
    for(int i=0; i< stdValArr.length; i++){
      returnList.add(new InitParam(stdValArr[i]));
    }
    return returnList;
  }

  /**
   * Replaces the init params with the std parts of the given wrappers, in iteration order. Null
   * entries and wrappers without a std part are skipped, and a null list sends an empty array. An
   * element that is not an InitParam throws ClassCastException.
   */
  public void setInitParam(java.util.Collection list){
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

  /**
   * A null value, or one with no std part, is ignored rather than passed to std.
   */
  public void addInitParam(InitParam value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam stdVal = (value == null)?null:value.getstd();
    if((_std != null) && (stdVal != null)) _std.addInitParam(stdVal);
  }

  public void removeInitParam(InitParam value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam stdVal = (value == null)?null:value.getstd();
    if((_std != null) && (stdVal != null)) _std.removeInitParam(stdVal);
  }

  // init-param through the xml.api: the wrappers of InitParam above

  public java.util.Collection getInitParamList(){
    // The property is named by the string "InitParam", so the compiler cannot check it against the
    // typed InitParam methods above.
    return (java.util.Collection)getObjectAttr(this, "InitParam");
  }

  public com.borland.enterprise.xml.api.IInitParam addInitParam(){
    return (com.borland.enterprise.xml.api.IInitParam)addNewSeqElem(this, "InitParam");
  }

  public void removeInitParam(com.borland.enterprise.xml.api.IInitParam value){
    removeSeqElem(this, "InitParam", value);
  }

}
