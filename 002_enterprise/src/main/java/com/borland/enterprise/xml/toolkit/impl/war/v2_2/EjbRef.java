/*
 * Presents one reference entry kept in two elements. A std.EjbRef holds the description, name,
 * type, home, remote and link, and a prop.EjbRef holds the JNDI name. Most accessors touch only
 * one element, but the reference name is written to both, and both it and the tag name are read
 * from std first with prop as the fallback. Equality and validation combine both parts, while the
 * hash code uses std alone.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

public class EjbRef extends com.borland.enterprise.xml.toolkit.base.EjbRefBase implements java.io.Serializable{
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRef _std = null;
	/**
	 * The second element of the entry; of the accessors here, only the JNDI name and the reference
	 * name reach it.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRef _prop = null;
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRef getstd(){ return _std; }
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRef getprop(){ return _prop; }

	public EjbRef() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRef();
		_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRef();
	}

	public EjbRef(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRef stdData, com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRef propData) {
		_std = (stdData != null) ? stdData : new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRef();
		_prop = (propData != null) ? propData : new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRef();
		// A part created here is given the other part's XML key. Order matters when both arguments
		// are null: std first takes the new prop's key, and prop is then given std's key. With
		// only stdData supplied, prop receives stdData's key and std keeps its own.
		if(((_std instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)&&(_prop instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)))
		{
			if(stdData==null)_std.setXMLKey(_prop.getXMLKey());
			if(propData==null)_prop.setXMLKey(_std.getXMLKey());
		}
	}

	public boolean equals(Object o) {
		if (o != null && !(o instanceof EjbRef)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRef stdtarget = (o == null) ? null : ((EjbRef)o).getstd();
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRef proptarget = (o == null) ? null : ((EjbRef)o).getprop();
		boolean retVal;

		
		if(_std==null&&stdtarget==null){
			
			retVal=true;
		} else if(_std!=null&&stdtarget!=null){
			
			retVal=_std.equals(stdtarget);
		} else {
			retVal=false;
		}

		
		// When both props are null the std result stands unchanged. When both are present, their
		// equality is ANDed in, so std and prop must each match. When exactly one is null, the
		// result is forced to false.
		if(_prop==null&&proptarget==null){
			
		} else if(_prop!=null&&proptarget!=null){
			
			retVal&=_prop.equals(proptarget);
		} else {
			retVal=false;
		}

		return retVal;
	}

	public int hashCode() {
		// Uses _std alone; objects that are equal under equals have equal std parts, so their hash
		// codes still agree.
		return _std == null ? 0 : _std.hashCode();
	}

        public java.util.Vector toVect(Object ary[]) {
                java.util.Vector v = new java.util.Vector();
                for(int i=0;i<ary.length;i++)
                        v.addElement(ary[i]);
                return v;
        }

	public boolean isValid(){
		java.util.ArrayList listStd = (_std==null)? new com.borland.xml.toolkit.ErrorList():_std.validate(false);
		java.util.ArrayList listProp = (_prop==null)? new com.borland.xml.toolkit.ErrorList():_prop.validate(false);

		if(listStd==null)
			listStd = new com.borland.xml.toolkit.ErrorList();
		if(listProp==null)
			listProp = new com.borland.xml.toolkit.ErrorList();

		// The entry is valid only when neither part reports an error under validate(false).
		if(listStd.isEmpty()&&listProp.isEmpty()){
			return true;
		} else {
			return false;
		}
	}

        public java.util.Collection getValidationErrors(){
                com.borland.xml.toolkit.ErrorList listStd = (_std==null)? new com.borland.xml.toolkit.ErrorList():_std.validate(false);
                com.borland.xml.toolkit.ErrorList listProp = (_prop==null)? new com.borland.xml.toolkit.ErrorList():_prop.validate(false);

                if(listStd==null)
                        listStd = new com.borland.xml.toolkit.ErrorList();
                if(listProp==null)
                        listProp = new com.borland.xml.toolkit.ErrorList();

                // Prop errors are appended after the std errors in the std list itself, so the
                // collection returned is the list obtained for _std.
                listStd.addAll(listProp);
                return listStd;
        }

        public java.util.Collection getValidationErrors(boolean bSeriousOnly){
                com.borland.xml.toolkit.ErrorList listStd = (_std==null)? new com.borland.xml.toolkit.ErrorList():_std.validate(bSeriousOnly);
                com.borland.xml.toolkit.ErrorList listProp = (_prop==null)? new com.borland.xml.toolkit.ErrorList():_prop.validate(bSeriousOnly);

                if(listStd==null)
                        listStd = new com.borland.xml.toolkit.ErrorList();
                if(listProp==null)
                        listProp = new com.borland.xml.toolkit.ErrorList();

                listStd.addAll(listProp);
                return listStd;
        }

	public String getXmlTagName() {
		// Uses std's tag name when std exists and falls back to prop's, returning null only when
		// both are null.
		return (_std == null && _prop == null) ? null : (_std == null)? _prop.get_TagName():_std.get_TagName();
	}

	public String getId() {
		return (_std == null) ? null : _std.getId();
	}


	public void setDescription(String content) {
		if(_std!=null) _std.setDescriptionText(content);
	}

	public void setId(String theId) {
		if(_std!=null) _std.setId(theId);
	}

	public String getDescription() {
		return (_std == null)?null:_std.getDescriptionText();
	}

	public String getEjbRefName() {
		// Prefers std's copy of the name and reads prop's only when _std is null.
		return (_std == null && _prop == null) ? null : (_std == null)? _prop.getEjbRefNameText():_std.getEjbRefNameText();
	}

	public void setEjbRefName(String content) {
		// Written to both parts so they agree whichever one getEjbRefName reads.
		if(_std!=null) _std.setEjbRefNameText(content);
		if(_prop!=null) _prop.setEjbRefNameText(content);
	}

	public String getEjbRefType() {
		return (_std == null)?null:_std.getEjbRefTypeText();
	}

	public void setEjbRefType(String content) {
		if(_std!=null) _std.setEjbRefTypeText(content);
	}

	public String getHome() {
		return (_std == null)?null:_std.getHomeText();
	}

	public void setHome(String content) {
		if(_std!=null) _std.setHomeText(content);
	}

	public String getRemote() {
		return (_std == null)?null:_std.getRemoteText();
	}

	public void setRemote(String content) {
		if(_std!=null) _std.setRemoteText(content);
	}

	public String getEjbLink() {
		return (_std == null)?null:_std.getEjbLinkText();
	}

	public void setEjbLink(String content) {
		if(_std!=null) _std.setEjbLinkText(content);
	}

	public String getJndiName() {
		// The JNDI name is held only in the prop part, and no std field is touched.
		return (_prop == null)?null:_prop.getJndiNameText();
	}

	public void setJndiName(String content) {
		if(_prop!=null) _prop.setJndiNameText(content);
	}

}
