/*
 * Adapts one std FilterMapping element to IFilterMapping by forwarding each getter and setter as
 * element text on _std, which the constructors keep non-null. getMapping collapses the two
 * possible targets into one string, and the dispatcher methods hold nothing.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

/**
 * Wraps a std.FilterMapping: the filter and the URL pattern or servlet it applies to.
 */
public class FilterMapping extends com.borland.enterprise.xml.toolkit.base.CommonEjbBase implements com.borland.enterprise.xml.api.IFilterMapping, java.io.Serializable{

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterMapping _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterMapping getstd(){
		return _std;
	}

  public FilterMapping() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterMapping();
  }

  public FilterMapping(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterMapping std) {
    _std=(std==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterMapping():std;
  }

  /**
   * Compares the wrapped std objects. A null argument equals this only when _std is null too.
   */
  public boolean equals(Object other) {
		if (other != null && !(other instanceof FilterMapping)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterMapping n_otherstd = (other==null)?null:((FilterMapping)other).getstd();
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

	/**
	 * Copies arr into a new Vector in order and does not read _std.
	 */
	public java.util.Vector toVect(Object[] arr){
		java.util.Vector v = new java.util.Vector();
		for(int i=0;i<arr.length;i++){ v.addElement(arr[i]); }
		return v;
	}

  /**
   * Valid when validate returns null or an empty list.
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

  /**
   * The tag name comes from std, so it is null only when _std has been cleared.
   */
  public String getXmlTagName() {
    return (_std == null)?null:_std.get_TagName();
  }

  public String getId(){
    return (_std == null)?null:_std.getId();
  }

  public void setId(String id){
    if(_std != null) _std.setId(id);
  }

  public String getFilterName(){
    return (_std == null)?null:_std.getFilterNameText();
  }

  public void setFilterName(String val){
    if(_std != null) _std.setFilterNameText(val);
  }

  /**
   * A filter mapping names either a URL pattern or a servlet; setting one drops the other.
   */
  public String getUrlPattern(){
    return (_std == null)?null:_std.getUrlPatternText();
  }

  public void setUrlPattern(String val){
    if(_std != null) _std.setUrlPatternText(val);
  }

  public String getServletName(){
    return (_std == null)?null:_std.getServletNameText();
  }

  public void setServletName(String val){
    if(_std != null) _std.setServletNameText(val);
  }

  public boolean isUrlPattern(){
    return getUrlPattern() != null;
  }

  public boolean isServletName(){
    return getServletName() != null;
  }

  /**
   * When both the servlet name and the URL pattern read non-null, the servlet name wins; with
   * neither set, the result is null. For example, servlet "a" with pattern "/x" gives "a".
   */
  public String getMapping(){
    return isServletName() ? getServletName() : getUrlPattern();
  }

  // dispatcher came with web-app 2.4; a 2.3 mapping has none and keeps none.

  public java.util.Collection getDispatcherList(){
    // Always returns null rather than an empty collection, so callers need a null check before
    // iterating.
    return null;
  }

  /**
   * Accepts the list and discards it; a later getDispatcherList call still returns null.
   */
  public void setDispatcherList(java.util.Collection list){
  }

}
