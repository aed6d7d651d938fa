/*
 * Wraps a std.DisplayName element and forwards id, tag name, text, equality, hashing and
 * validation to it. Both constructors leave _std non-null, putting a fresh element in place of a
 * null argument. Each accessor still checks _std and, if it were null, returns null, returns an
 * empty error list or does nothing. getstd hands out the same instance, so edits made through
 * either path are shared.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

public class DisplayName implements java.io.Serializable{
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.DisplayName _std = null;
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.DisplayName getstd(){ return _std; }

	public DisplayName() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.DisplayName();
	}

	public DisplayName(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.DisplayName stdData) {
		_std = (stdData != null) ? stdData : new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.DisplayName();
	}

	public boolean equals(Object o) {
		if (o != null && !(o instanceof DisplayName)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.DisplayName stdtarget = (o == null) ? null : ((DisplayName)o).getstd();
		boolean retVal;

		
		// Two null elements count as equal and one null with one non-null as unequal; otherwise
		// the elements' own equals decides.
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
		// Hashes the same field that equals compares, so equal wrappers give equal hash codes.
		return _std == null ? 0 : _std.hashCode();
	}

        /**
         * Copies the elements in index order, so {a, b} gives [a, b]; a null array throws
         * NullPointerException at ary.length.
         */
        public java.util.Vector toVect(Object ary[]) {
                java.util.Vector v = new java.util.Vector();
                for(int i=0;i<ary.length;i++)
                        v.addElement(ary[i]);
                return v;
        }

	public boolean isValid(){
		// Passing false asks validate for the full error list, and a null result becomes an empty
		// list below.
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
		return (_std == null)?null:_std.getText();
	}
  public void setPCDATA(String pcdata) {
   if (_std != null) {
     _std.setText(pcdata);
   }
 }

}
