/*
 * Wraps a std.EjbRefType element whose text and id are read and written through this object,
 * handing equality, hashing and validation to the element. The constructors create an element when
 * none is given, so one always exists at the start. Afterwards, each accessor still checks for
 * null and then yields null, an empty error list or no change.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

public class EjbRefType implements java.io.Serializable{
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefType _std = null;
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefType getstd(){ return _std; }

	public EjbRefType() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefType();
	}

	public EjbRefType(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefType stdData) {
		_std = (stdData != null) ? stdData : new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefType();
	}

	public boolean equals(Object o) {
		// The type is checked first, so the cast on the next line cannot fail for a non-null
		// argument.
		if (o != null && !(o instanceof EjbRefType)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefType stdtarget = (o == null) ? null : ((EjbRefType)o).getstd();
		boolean retVal;

		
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
		// The hash code follows equals by using only _std, and is 0 when there is no element.
		return _std == null ? 0 : _std.hashCode();
	}

        public java.util.Vector toVect(Object ary[]) {
                java.util.Vector v = new java.util.Vector();
                for(int i=0;i<ary.length;i++)
                        v.addElement(ary[i]);
                return v;
        }

	public boolean isValid(){
		// A null list from validate is treated like an empty one, which gives true.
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
                // bSeriousOnly goes straight to validate, while the other overload fixes it at
                // false.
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
