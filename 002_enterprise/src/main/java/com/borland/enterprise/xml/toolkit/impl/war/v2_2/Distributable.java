/*
 * Wraps a std.Distributable element that carries only an id and a tag name, with no text content.
 * It forwards those, along with equality, hashing and validation, to the element. A null
 * constructor argument is replaced by a fresh element, so _std starts non-null. The remaining null
 * checks make each accessor return null, return an empty error list or do nothing if it were null.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

public class Distributable implements java.io.Serializable{
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Distributable _std = null;
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Distributable getstd(){ return _std; }

	public Distributable() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Distributable();
	}

	public Distributable(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Distributable stdData) {
		_std = (stdData != null) ? stdData : new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Distributable();
	}

	public boolean equals(Object o) {
		// Rejects other types at once; a null argument leaves stdtarget null and falls into the
		// null comparison below.
		if (o != null && !(o instanceof Distributable)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Distributable stdtarget = (o == null) ? null : ((Distributable)o).getstd();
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
		return _std == null ? 0 : _std.hashCode();
	}

        public java.util.Vector toVect(Object ary[]) {
                java.util.Vector v = new java.util.Vector();
                for(int i=0;i<ary.length;i++)
                        v.addElement(ary[i]);
                return v;
        }

	public boolean isValid(){
		// isValid is true only when validate(false) reports nothing, and a null report counts as
		// no errors.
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
                // Works like the no-argument form, except that bSeriousOnly is passed through to
                // validate instead of false.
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

}
