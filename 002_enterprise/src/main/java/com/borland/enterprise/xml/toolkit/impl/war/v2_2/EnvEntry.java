/*
 * Extends EnvEntryBase and backs the entry's name, value, type, description and id with text held
 * on a single std.EnvEntry element. All state lives in that one element, so equality, hashing and
 * validation are the element's own. Each setter is skipped and each getter returns null when _std
 * is null. The constructors prevent that case by creating an element when given none.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

public class EnvEntry extends com.borland.enterprise.xml.toolkit.base.EnvEntryBase implements java.io.Serializable{
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntry _std = null;
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntry getstd(){ return _std; }

	public EnvEntry() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntry();
	}

	public EnvEntry(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntry stdData) {
		_std = (stdData != null) ? stdData : new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntry();
	}

	public boolean equals(Object o) {
		// Mismatched types return false before the cast, and a null argument goes on to the null
		// comparison below.
		if (o != null && !(o instanceof EnvEntry)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntry stdtarget = (o == null) ? null : ((EnvEntry)o).getstd();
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
		// Matches equals in that only _std counts, and a missing element hashes to 0.
		return _std == null ? 0 : _std.hashCode();
	}

        public java.util.Vector toVect(Object ary[]) {
                java.util.Vector v = new java.util.Vector();
                for(int i=0;i<ary.length;i++)
                        v.addElement(ary[i]);
                return v;
        }

	public boolean isValid(){
		// Any error from validate(false) makes the entry invalid, while a null list counts as no
		// errors.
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
                // Passes bSeriousOnly to validate in place of the fixed false used by the overload
                // above.
                java.util.ArrayList list = (_std==null)? new com.borland.xml.toolkit.ErrorList():_std.validate(bSeriousOnly);

                return list;
        }

	public String getXmlTagName() {
		return (_std == null) ? null : _std.get_TagName();
	}

	public String getId() {
		return (_std == null) ? null : _std.getId();
	}


	public void setDescription(String content) {
		if(_std!=null)_std.setDescriptionText(content);
	}

	public void setId(String theId) {
		if(_std!=null)_std.setId(theId);
	}

	public String getDescription() {
		return (_std == null)?null:_std.getDescriptionText();
	}

	public String getEnvEntryName() {
		return (_std == null)?null:_std.getEnvEntryNameText();
	}

	public void setEnvEntryName(String content) {
		if(_std!=null)_std.setEnvEntryNameText(content);
	}

	public String getEnvEntryValue() {
		// The value comes back as the stored string, with no conversion to the type named by
		// getEnvEntryType.
		return (_std == null)?null:_std.getEnvEntryValueText();
	}

	public void setEnvEntryValue(String content) {
		if(_std!=null)_std.setEnvEntryValueText(content);
	}

	public String getEnvEntryType() {
		return (_std == null)?null:_std.getEnvEntryTypeText();
	}

	public void setEnvEntryType(String content) {
		// Stores the type name as plain text without checking it against the value.
		if(_std!=null)_std.setEnvEntryTypeText(content);
	}

}
