/*
 * Holds a std.EjbLink element and exposes its id, tag name and text, handing equality, hashing and
 * validation to it. The element is either created by the no-argument constructor or supplied by
 * the caller, with a fresh one substituted for null. getstd returns that very instance. Setters
 * skip the write and getters return null when _std is null.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

public class EjbLink implements java.io.Serializable{
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbLink _std = null;
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbLink getstd(){ return _std; }

	public EjbLink() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbLink();
	}

	public EjbLink(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbLink stdData) {
		_std = (stdData != null) ? stdData : new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbLink();
	}

	public boolean equals(Object o) {
		if (o != null && !(o instanceof EjbLink)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbLink stdtarget = (o == null) ? null : ((EjbLink)o).getstd();
		boolean retVal;

		
		// Null against null is equal and null against non-null is not; two elements are compared
		// with their own equals.
		if(_std==null&&stdtarget==null){
			
			retVal=true;
		} else if(_std!=null&&stdtarget!=null){
			
			retVal=_std.equals(stdtarget);
		} else {
			retVal=false;
		}

		return retVal;
	}

	public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
	}

        /**
         * Builds a new Vector holding the array's elements in index order; an empty array yields
         * an empty Vector.
         */
        public java.util.Vector toVect(Object ary[]) {
                java.util.Vector v = new java.util.Vector();
                for(int i=0;i<ary.length;i++)
                        v.addElement(ary[i]);
                return v;
        }

	public boolean isValid(){
		// Returns true exactly when validate(false) yields an empty or null list.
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
		return (_std == null) ? null : _std.get_TagName();
	}

	public String getId() {
		return (_std == null) ? null : _std.getId();
	}

  public void setId(String theId) {
    if(_std!=null) _std.setId(theId);
  }




	public String getPCDATA() {
		// Reads the element's text, and returns null only when there is no element.
		return (_std == null)?null:_std.getText();
	}
  public void setPCDATA(String pcdata) {
   if (_std != null) {
     _std.setText(pcdata);
   }
 }

}
