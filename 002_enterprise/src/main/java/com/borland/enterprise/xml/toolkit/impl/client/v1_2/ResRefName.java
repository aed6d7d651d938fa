package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
*  Provides methods for treating the child pair of generated classes, one
*  from standard and one from prop, as a single unit.
*/
public class ResRefName
  implements Serializable
{
	//
	//  Embedded std and prop objects
	//
	protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResRefName _std = null;

	/**  Get a pointer to the std-part class.
	*   @return Pointer to class object.
	*/
	public com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResRefName getstd()
	{
		return _std;
	}

	protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ResRefName _prop = null;

	/**  Get a pointer to the prop-part class.
	*   @return Pointer to class object.
	*/
	public com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ResRefName getprop()
	{
		return _prop;
	}

	/**
	* Default Constructor that builds empty standard and property classes.
	*/
	public ResRefName() 
	{
		//
		//  Both std and prop classed built but not cross-linked
		//
		_std = new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResRefName ();
		_prop = new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ResRefName ();

	}

	/**
	* Constructor that takes prebuilt standard and property classes.
	*/
	public ResRefName(com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResRefName std, com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ResRefName prop) 
	{
		//
		//  Missing parts are built new and take the XML key of the given part
		//
		_std = ( std == null ) ? (new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResRefName ()) : (std);
		// A null argument is replaced by a new empty part, so neither field is null after
		// construction.
		_prop = ( prop == null ) ? (new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ResRefName ()) : (prop);
		if (_std instanceof IXMLKeySource 
			&& _prop instanceof IXMLKeySource )
		{
			// Keys are copied only when both parts implement IXMLKeySource. If both arguments were
			// null, std takes the new prop's key here and the next line copies it back, so the
			// pair shares one key.
			if ( std == null ) ((IXMLKeySource)_std).setXMLKey( ((IXMLKeySource)_prop).getXMLKey() );
			if ( prop == null ) ((IXMLKeySource)_prop).setXMLKey( ((IXMLKeySource)_std).getXMLKey() );
		}
	}

	//
	//  Equals method compares all subfields
	//
	public boolean equals( Object to )
	{
		if (to != null && !(to instanceof ResRefName)) return false;
		// A non-null argument that is not a ResRefName gives false. A null argument gives false
		// unless both parts here are null.
		com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResRefName std_to = (to==null)?(null):(((ResRefName) to).getstd());
		com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ResRefName prop_to = (to==null)?(null):(((ResRefName) to).getprop());
		boolean rc=false;
		{
			boolean check1=false;
			if ( (_std == null) && (std_to == null) ) check1 = true;
			else if ( (_std != null) && (std_to != null) ) check1 = _std.equals(std_to);
			boolean check2=false;
			if ( (_prop == null) && (prop_to == null) ) check2 = true;
			else if ( (_prop != null) && (prop_to != null) ) check2 = _prop.equals(prop_to);
			// Each part matches only if both sides are null or its equals holds, and both parts
			// must match.
			rc = check1 & check2;
			return rc;
		}
	}

	public int hashCode()
	{
		return _std == null ? 0 : _std.hashCode();
	}

	//
	//  Array to Vector conversion for arrays of classes
	//
	public Vector toVect(Object[] m)
	{
		Vector rc = new Vector();
		for (int i = 0; i < m.length; i++)
		{
			rc.addElement(m[i]);
		}
		return rc;
	}

	//
	//  Validation methods
	//
	public boolean isValid()
	{
		// Only the std part is validated, so prop errors never affect the result. A null list from
		// validate counts as no errors.
		ArrayList errorList = (_std == null) ? new ErrorList() : _std.validate(false);
		if (errorList == null) errorList = new ErrorList();
		if (errorList.isEmpty()) return true;
		return false;
	}
	public Collection getValidationErrors()
	{
		return (_std == null) ? new ErrorList() : _std.validate(false);
	}
	public Collection getValidationErrors( boolean recurse )
	{
		return (_std == null) ? new ErrorList() : _std.validate( recurse );
	}

	/**
	* Returns the XML tag name for this entity.
	* @return  Name of the XML tag.
	*/
	public String getXmlTagName()
	{
		if ( (_std != null) || (_prop != null) )
		{
			// The std part's tag name wins, and prop is used only when std is null.
			return (_std == null) ?
				_prop.get_TagName() :
				_std.get_TagName();
		}
		return null;
	}

	/**
	* Get Id.
	* @return  Id value.
	*/
	public String getId()
	{
		if (_std == null) return null;
		return _std.getId();
	}

	/**
	* Set Id.
	* @param <code>String</code>  New value.
	*/
	public  void setId(String id)
	{
		if (_std != null) _std.setId(id);
	}

	//
	//  PCDATA get/set
	//

	/**
	*  Get string value of PCDATA.
	*  @return   Pointer to string.
	*/
	public String getPCDATA()
	{
		if ( (_std == null) && (_prop == null) ) return null;
		// Reads std text first. setPCDATA writes both parts, so they hold the same text.
		return (_std==null) ? ( _prop.getText()) : ( _std.getText() );
	}

	/**
	*  Set string value of PCDATA.
	*  @param <code>String</code>   String to set.
	*/
	public void setPCDATA( String in )
	{
		if (_std != null) _std.setText(in);
		if (_prop != null) _prop.setText(in);
	}
}
