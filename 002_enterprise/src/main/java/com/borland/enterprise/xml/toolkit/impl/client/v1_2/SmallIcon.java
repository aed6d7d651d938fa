package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
*  Provides methods that operate over the generated std class
*  <code>SmallIcon</code>.
*/
public class SmallIcon
  implements Serializable
{
	//
	//  Embedded std object
	//
	protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.SmallIcon _std = null;

	/**  Get a pointer to the std-part class.
	*   @return Pointer to class object.
	*/
	public com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.SmallIcon getstd()
	{
		return _std;
	}

	/**
	* Default Constructor that builds empty standard class.
	*/
	public SmallIcon() 
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.SmallIcon ();

	}

	/**
	* Constructor that takes prebuilt standard class.
	*/
	public SmallIcon(com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.SmallIcon std) 
	{
		// A null argument is replaced by an empty part, so _std is non-null after construction.
		_std = ( std == null ) ? (new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.SmallIcon ()) : (std);
	}

	//
	//  Equals method compares all subfields
	//
	public boolean equals( Object to )
	{
		if (to != null && !(to instanceof SmallIcon)) return false;
		// A non-null argument that is not a SmallIcon gives false. Null returns false unless _std
		// is null.
		com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.SmallIcon std_to = (to==null)?(null):(((SmallIcon) to).getstd());
		boolean rc=false;
		{
			boolean check1=false;
			if ( (_std == null) && (std_to == null) ) check1 = true;
			else if ( (_std != null) && (std_to != null) ) check1 = _std.equals(std_to);
			rc = check1;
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
		// Copies elements in order, nulls included. An empty array gives an empty Vector, and a
		// null array throws NullPointerException.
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
		// A null list from validate counts as no errors.
		ArrayList errorList = (_std == null) ? new ErrorList() : _std.validate(false);
		if (errorList == null) errorList = new ErrorList();
		if (errorList.isEmpty()) return true;
		return false;
	}
	public Collection getValidationErrors()
	{
		// Validates this element only, without recursing into children.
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
		return (_std == null) ?
			null :
			_std.get_TagName();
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
		// The id is dropped silently when _std is null.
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
		return (_std==null) ? ( null) : ( _std.getText() );
	}

	/**
	*  Set string value of PCDATA.
	*  @param <code>String</code>   String to set.
	*/
	public void setPCDATA( String in )
	{
		if (_std != null) _std.setText(in);
	}
}
