/*
 * Joins a std.Module and a prop.Module that describe one module element into a single view.
 * Getters for values kept in both halves (ejb, java, connector, tag name) read std and fall back
 * to prop only when std is null. Setters write those values to both halves so they stay equal,
 * while id and alt-dd touch only std and hosts only prop. Validation runs on both halves and
 * merges their errors. getWeb builds a Web wrapper over the two halves' web children and writes it
 * back through setWeb.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_3;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;

public class Module extends com.borland.enterprise.xml.toolkit.base.EarModuleBase implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Module  _std = null;
	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Module _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Module getstd() {
		return _std;
	}

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Module getprop() {
		return _prop;
	}

	/** construct a new Module instance */
	public Module() {
		_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Module();
		_prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Module();
	}

	/** construct a new Module instance encapsulating 
		instances of com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Module and 
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Module */
	public Module(
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Module std, 
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Module prop) 
	{
		// A null argument is replaced by a new, empty half, so after this both fields are
		// non-null.
		if ((_std = std) == null)
			_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Module();
		if ((_prop = prop) == null)
			_prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Module();

		// Keys are copied only when both halves implement IXMLKeySource; otherwise each half keeps
		// the key it was created with.
		if ((!(_std instanceof IXMLKeySource)) || (!(_prop instanceof IXMLKeySource)))
			return;
		// Tests the arguments, not the fields, so only a half created above takes the key of the
		// other half; a supplied half keeps its own key.
		if (std == null) 
			_std.setXMLKey(_prop.getXMLKey());
		if (prop == null)
			_prop.setXMLKey(_std.getXMLKey());
	}

	/** compare two Modules for equality */
	public boolean equals(Object obj) {
		// obj of any type other than Module or null is never equal.
		if ((obj != null) && !(obj instanceof Module))
			return false;
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Module std = (obj == null) ? null : ((Module)obj).getstd();
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Module prop = (obj == null) ? null : ((Module)obj).getprop();
		// Uses non-short-circuit & so both pairs are always compared; a pair matches when both
		// sides are null or both are present and equal. For a null obj both compared halves are
		// null, so the result is true only if this object's halves are both null too.
		return (((_std == null) && (std == null)) || ((_std != null) && (std != null) && _std.equals(std)))
		& (((_prop == null) && (prop == null)) || ((_prop != null) && (prop != null) && _prop.equals(prop)));
	}

	public int hashCode() {
		// Hashes std alone, which stays consistent with equals because equal Modules have equal
		// std halves.
		return _std == null ? 0 : _std.hashCode();
	}

	/**
	 * Copies the array elements in order into a new Vector; a null array throws
	 * NullPointerException at arr.length.
	 */
	public java.util.Vector toVect(Object[] arr) {
		java.util.Vector vect = new java.util.Vector();
		for (int i = 0; i < arr.length; i++)
			vect.addElement(arr[i]);
		return vect;
	}

	/* Validation Methods */

	public boolean isValid() {
        // A missing half, or a validate call that returns null, counts as an empty error list.
        java.util.ArrayList v1 = (_std == null) ? new ErrorList() : _std.validate(false);
        java.util.ArrayList v2 = (_prop == null) ? new ErrorList() : _prop.validate(false);
		if (v1 == null)
			v1 = new ErrorList();
		if (v2 == null)
			v2 = new ErrorList();
		if (v1.isEmpty() && v2.isEmpty())
			return true;
		return false;
	}

    /**
     * Std errors come first, then prop errors are appended to the same list, which is then
     * returned.
     */
    public java.util.Collection getValidationErrors() {
        ErrorList v1 = (_std == null) ? new ErrorList() : _std.validate(false);
        ErrorList v2 = (_prop == null) ? new ErrorList() : _prop.validate(false);
        if (v1 == null)
            v1 = new ErrorList();
        if (v2 == null)
            v2 = new ErrorList();
        v1.addAll(v2);
        return v1;
    }

	/**
	 * Passes the flag unchanged to both halves and merges the results in std-then-prop order.
	 */
	public java.util.Collection getValidationErrors(boolean pMutate) {
        ErrorList v1 = (_std == null) ? new ErrorList() : _std.validate(pMutate);
        ErrorList v2 = (_prop == null) ? new ErrorList() : _prop.validate(pMutate);
        if (v1 == null)
            v1 = new ErrorList();
        if (v2 == null)
            v2 = new ErrorList();
        v1.addAll(v2);
        return v1;
    }

    /* "Get" Methods */

	public String getXmlTagName() {
        if (_std == null && _prop == null)
            return null;
        return (_std == null) ? _prop.get_TagName() : _std.get_TagName();
	}

	public String getId() {
		return (_std == null) ? null : _std.getId();
	}

	public String getEjb() {
        if (_std == null && _prop == null)
            return null;
		return (_std == null) ? _prop.getEjbText() : _std.getEjbText();
	}

	public String getJava() {
        if (_std == null && _prop == null)
            return null;
		return (_std == null) ? _prop.getJavaText() : _std.getJavaText();
	}

	public String getConnector() {
        if (_std == null && _prop == null)
            return null;
		return (_std == null) ? _prop.getConnectorText() : _std.getConnectorText();
	}

	/**
	 * Returns null only when neither half has a web child; otherwise the Web constructor creates
	 * the missing half and gives it the key of the present one.
	 */
	public Web getWeb() {
        com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Web _std_Web = (_std == null) ? null : _std.getWeb();
        com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Web _prop_Web = (_prop == null) ? null : _prop.getWeb();
        Web _Web = (_std_Web == null && _prop_Web == null) ? null : new Web(_std_Web, _prop_Web);
        // store the combined Web back when either half was missing
        if (_std_Web == null || _prop_Web == null) {
            if ("getEjbRelationshipRole1".equals("getWeb")) {
                try {
                    Class[] _Class_arr_1 = { webClass == null ? (webClass = loadClass("com.borland.enterprise.xml.toolkit.impl.ear.v1_3.Web")) : webClass };
                    Object[] _Object_arr_1 = { _Web };
                    getClass().getMethod("setEjbRelationshipRole1", _Class_arr_1).invoke(this, _Object_arr_1);
                } catch (Throwable t) {
                }
            } else {
                // After this, both halves hold the halves of the returned Web, so the next call
                // finds both present and skips the write-back.
                setWeb(_Web);
            }
        }
        return _Web;
	}

	public String getAltDd() {
		// Alt-dd exists only in the std half, so a null std gives null.
		return (_std == null) ? null : _std.getAltDdText();
	}

	public String getHosts() {
		// Hosts exists only in the prop half.
		return (_prop == null) ? null : _prop.getHostsText();
	}

	/* "Set" Methods */

	public void setId(String id) {
		if (_std != null) {
			_std.setId(id);
		}
	}

	/**
	 * Writes to both halves so that either fallback path in getEjb sees the same value; getJava
	 * and getConnector follow the same rule.
	 */
	public void setEjb(String p) {
		if (_std != null)
		_std.setEjbText(p);
		if (_prop != null)
		_prop.setEjbText(p);
	}


	public void setJava(String p) {
		if (_std != null)
		_std.setJavaText(p);
		if (_prop != null)
		_prop.setJavaText(p);
	}


	public void setConnector(String p) {
		if (_std != null)
		_std.setConnectorText(p);
		if (_prop != null)
		_prop.setConnectorText(p);
	}


	public void setWeb(Web olRefChoice) {
		// A null argument clears the web child in both halves.
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Web std = (olRefChoice == null) ? null : olRefChoice.getstd();
		if (_std != null)
			_std.setWeb(std);
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Web prop = (olRefChoice == null) ? null : olRefChoice.getprop();
		if (_prop != null)
			_prop.setWeb(prop);
	}

	public void setAltDd(String p) {
		if (_std != null)
		_std.setAltDdText(p);
	}


	public void setHosts(String p) {
		if (_prop != null)
		_prop.setHostsText(p);
	}

	static Class webClass;

  	/**
  	 * Turns a ClassNotFoundException into NoClassDefFoundError carrying the same message; the
  	 * result is cached in webClass by the caller.
  	 */
  	static Class loadClass(String name) {
   		try {
      		return Class.forName(name);
    	}
    	catch (ClassNotFoundException e) {
      		throw new NoClassDefFoundError(e.getMessage());
    	}
  	}
}
