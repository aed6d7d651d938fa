package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import java.io.Serializable;

/**
 * Wraps only a prop Engine element. It has no std half and no validation methods.
 */
public class Engine implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Engine _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Engine getprop() {
		return _prop;
	}


	/**
	 * The default constructor that creates a new, empty instance.
	 */
	public Engine() {
		_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Engine();
	}

	/**
	* Creates a Engine with the specified sub-object.
	 * The object may be null.
	 */
	public Engine(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Engine _propObj) {
		// A null argument is replaced by a fresh empty element, so _prop is non-null after either
		// constructor.
		this._prop = (_propObj == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Engine(): _propObj;
	}



	/**
	 * Returns true if the specified object represents the same XML content
	 * as this Engine.
	 */
	public boolean equals(Object obj) {
		if (obj != null && !(obj instanceof Engine)) return false;

		boolean _equal = true;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Engine _propObject = null;

		// A non-null argument that is not an Engine gives false. A null argument gives false while
		// _prop is set.
		_propObject = obj == null ? null : ((Engine)obj).getprop();

		if(_equal){
			_equal =  (_prop == null && _propObject == null)
					? true 
		: (_prop != null && _propObject != null)
		? _prop.equals(_propObject)
		: false;
		}

		return _equal;

	}

	public int hashCode() {
		return _prop == null ? 0 : _prop.hashCode();
	}

	/**
	 * Copies the array into a new Vector in the same order.
	 */
	public java.util.Vector toVect(Object[] objReps) {
		java.util.Vector v = new java.util.Vector();
		for (int itr = 0; itr < objReps.length; itr++)
		{
			v.addElement(objReps[itr]);
		}
		return v;
	}





	public String getXmlTagName() {

		String retval = null;

		retval =  _prop == null ? null : _prop.get_TagName();

		return retval;
	}


	public String getPCDATA() {
		return _prop == null ? null : _prop.getText();
	}

	public void setPCDATA(String str) {
		if(_prop !=null) _prop.setText(str);
	}

}
