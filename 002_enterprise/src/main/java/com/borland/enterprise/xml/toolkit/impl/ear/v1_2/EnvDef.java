package com.borland.enterprise.xml.toolkit.impl.ear.v1_2;

import java.io.Serializable;

/**
 * Wraps only a prop half. There is no validation or id, since those come from a std half.
 */
public class EnvDef implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef getprop() {
		return _prop;
	}

	/** construct a new EnvDef instance */
	public EnvDef() {
		_prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef();
	}

	/** construct a new EnvDef instance encapsulating 
		an instance of com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef */
	public EnvDef(
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef prop) 
	{
		// A null argument becomes a fresh instance, so _prop is non-null after construction.
		if ((_prop = prop) == null)
			_prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef();

	}

	/** compare two EnvDefs for equality */
	public boolean equals(Object obj) {
		if (obj != null && !(obj instanceof EnvDef)) return false;
		// A non-null obj that is not an EnvDef gives false. With null, the result is true only if
		// _prop is also null.
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.EnvDef prop = (obj == null) ? null : ((EnvDef)obj).getprop();
		return (((_prop == null) && (prop == null)) || ((_prop != null) && (prop != null) && _prop.equals(prop)));
	}

	public int hashCode() {
		return _prop == null ? 0 : _prop.hashCode();
	}

	public java.util.Vector toVect(Object[] arr) {
		java.util.Vector vect = new java.util.Vector();
		// Elements keep their array order. A null array throws NullPointerException.
		for (int i = 0; i < arr.length; i++)
			vect.addElement(arr[i]);
		return vect;
	}

    /* "Get" Methods */

	public String getXmlTagName() {
        return (_prop == null) ? null : _prop.get_TagName();
	}

	public String getPCDATA() {
		return (_prop == null) ? null : _prop.getText();
	}

	/* "Set" Methods */


	public void setPCDATA(String p) {
		if (_prop != null)
			_prop.setText(p);
	}

}
