/*
 * Pairs a std.EjbRefName with a prop.EjbRefName that both carry the same text, so a name written
 * once reaches both elements. Setting the text writes to each non-null part, while reading prefers
 * std and falls back to prop. Equality compares both parts, but hashing and validation look only
 * at the std part, and the id lives on std alone.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

public class EjbRefName implements java.io.Serializable{
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefName _std = null;
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRefName _prop = null;
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefName getstd(){ return _std; }
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRefName getprop(){ return _prop; }

	public EjbRefName() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefName();
		_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRefName();
	}

	public EjbRefName(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefName stdData, com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRefName propData) {
		_std = (stdData != null) ? stdData : new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefName();
		_prop = (propData != null) ? propData : new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRefName();
		// The key copy goes through explicit IXMLKeySource casts. A part built here adopts the
		// other part's key; when both are built, std first takes prop's key and prop is then given
		// std's key.
		if(((_std instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)&&(_prop instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)))
		{
			if(stdData==null)((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_std).setXMLKey(((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_prop).getXMLKey());
			if(propData==null)((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_prop).setXMLKey(((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_std).getXMLKey());
		}
	}

	public boolean equals(Object o) {
		if (o != null && !(o instanceof EjbRefName)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefName stdtarget = (o == null) ? null : ((EjbRefName)o).getstd();
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRefName proptarget = (o == null) ? null : ((EjbRefName)o).getprop();
		boolean retVal;

		
		if(_std==null&&stdtarget==null){
			
			retVal=true;
		} else if(_std!=null&&stdtarget!=null){
			
			retVal=_std.equals(stdtarget);
		} else {
			retVal=false;
		}

		
		// If both props are null, the std result is kept. Otherwise a prop mismatch or a single
		// null prop makes the result false.
		if(_prop==null&&proptarget==null){
			
		} else if(_prop!=null&&proptarget!=null){
			
			retVal&=_prop.equals(proptarget);
		} else {
			retVal=false;
		}

		return retVal;
	}

	public int hashCode() {
		// Only _std feeds the hash, and equals also requires the std parts to match.
		return _std == null ? 0 : _std.hashCode();
	}

        public java.util.Vector toVect(Object ary[]) {
                java.util.Vector v = new java.util.Vector();
                for(int i=0;i<ary.length;i++)
                        v.addElement(ary[i]);
                return v;
        }

	public boolean isValid(){
		// Validation covers the std part only, so prop errors never reach isValid or
		// getValidationErrors.
		java.util.ArrayList list = (_std==null)? new com.borland.xml.toolkit.ErrorList():_std.validate(false);

		if(list==null)
			list = new com.borland.xml.toolkit.ErrorList();

		if(list.isEmpty()){
			return true;
		} else {
			return false;
		}
	}

        public java.util.Collection getValidationErrors(){
                java.util.ArrayList list = (_std==null)? new com.borland.xml.toolkit.ErrorList():_std.validate(false);

                return list;
        }

        public java.util.Collection getValidationErrors(boolean bSeriousOnly){
                java.util.ArrayList list = (_std==null)? new com.borland.xml.toolkit.ErrorList():_std.validate(bSeriousOnly);

                return list;
        }

	public String getXmlTagName() {
		return (_std == null && _prop == null) ? null : (_std == null)? _prop.get_TagName():_std.get_TagName();
	}

	public String getId() {
		return (_std == null) ? null : _std.getId();
	}

  public void setId(String theId) {
    if(_std!=null) _std.setId(theId);
  }


	public String getPCDATA() {
		// Std's text wins, and prop's text is returned only when _std is null.
		return (_std == null && _prop == null) ? null : (_std == null)? _prop.getText():_std.getText();
	}
  public void setPCDATA(String pcdata) {
   // Each non-null part gets the same text, which keeps getPCDATA's fallback in line with the std
   // value.
   if (_std != null) {
     _std.setText(pcdata);
   }
   if (_prop != null) {
     _prop.setText(pcdata);
   }
 }

}
