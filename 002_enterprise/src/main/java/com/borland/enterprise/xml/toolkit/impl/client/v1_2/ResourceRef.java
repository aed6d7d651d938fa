package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import com.borland.enterprise.xml.toolkit.base.ResourceRefBase;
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
public class ResourceRef extends ResourceRefBase
  implements Serializable
{
	//
	//  Embedded std and prop objects
	//
	protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResourceRef _std = null;

	/**  Get a pointer to the std-part class.
	*   @return Pointer to class object.
	*/
	public com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResourceRef getstd()
	{
		return _std;
	}

	protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ResourceRef _prop = null;

	/**  Get a pointer to the prop-part class.
	*   @return Pointer to class object.
	*/
	public com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ResourceRef getprop()
	{
		return _prop;
	}

	/**
	* Default Constructor that builds empty standard and property classes.
	*/
	public ResourceRef() 
	{
		//
		//  Both std and prop classed built but not cross-linked
		//
		_std = new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResourceRef ();
		_prop = new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ResourceRef ();

	}

	/**
	* Constructor that takes prebuilt standard and property classes.
	*/
	public ResourceRef(com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResourceRef std, com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ResourceRef prop) 
	{
		//
		//  Missing parts are built new and take the XML key of the given part
		//
		_std = ( std == null ) ? (new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResourceRef ()) : (std);
		// A null argument is replaced by a new empty part, so neither field is null after
		// construction.
		_prop = ( prop == null ) ? (new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ResourceRef ()) : (prop);
		if (_std instanceof IXMLKeySource 
			&& _prop instanceof IXMLKeySource )
		{
			// Keys are copied only when both parts implement IXMLKeySource. If both arguments were
			// null, std takes the new prop's key here and the next line copies it back, so the
			// pair shares one key.
			if ( std == null ) _std.setXMLKey( _prop.getXMLKey() );
			if ( prop == null ) _prop.setXMLKey( _std.getXMLKey() );
		}
	}

	//
	//  Equals method compares all subfields
	//
	public boolean equals( Object to )
	{
		if (to != null && !(to instanceof ResourceRef)) return false;
		// A non-null argument that is not a ResourceRef gives false. A null argument gives false
		// unless both parts here are null.
		com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResourceRef std_to = (to==null)?(null):(((ResourceRef) to).getstd());
		com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ResourceRef prop_to = (to==null)?(null):(((ResourceRef) to).getprop());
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
		// Unlike the single-part wrappers, both parts are validated. The element is valid only if
		// neither reports errors, and a null list counts as empty.
		ArrayList errorList_std = (_std == null) ? new ErrorList() : _std.validate(false);
		ArrayList errorList_prop = (_prop == null) ? new ErrorList() : _prop.validate(false);
		if (errorList_std == null) errorList_std = new ErrorList();
		if (errorList_prop == null) errorList_prop = new ErrorList();
		if (errorList_std.isEmpty() && errorList_prop.isEmpty()) return true;
		return false;
	}
	public Collection getValidationErrors()
	{
		ErrorList errorList_std = (_std == null) ? new ErrorList() : _std.validate(false);
		ErrorList errorList_prop = (_prop == null) ? new ErrorList() : _prop.validate(false);
		if (errorList_std == null) errorList_std = new ErrorList();
		if (errorList_prop == null) errorList_prop = new ErrorList();
		// Prop's errors are appended after std's, into the list that std's validate returned.
		errorList_std.addAll(errorList_prop);
		return errorList_std;
	}
	public Collection getValidationErrors( boolean recurse )
	{
		ErrorList errorList_std = (_std == null) ? new ErrorList() : _std.validate(recurse);
		ErrorList errorList_prop = (_prop == null) ? new ErrorList() : _prop.validate(recurse);
		if (errorList_std == null) errorList_std = new ErrorList();
		if (errorList_prop == null) errorList_prop = new ErrorList();
		errorList_std.addAll(errorList_prop);
		return errorList_std;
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

	//
	// element description get/set
	//

	/**
	* Set the value of the <code>description</code> element.
	* @param <code>String</code>  element value
	*/
	public  void setDescription( String in )
	{
		if ( _std != null ) _std.setDescriptionText(in);
	}

	/**
	* Set Id.
	* @param <code>String</code>  New value.
	*/
	public  void setId(String id)
	{
		if (_std != null) _std.setId(id);
	}

	/**
	* Get the value of the <code>description</code> element.
	* @return  element value
	* @see     #setDescription(String)
	*/
	public  String getDescription()
	{
		return (_std == null) ? ( null) : (_std.getDescriptionText());
	}
	// 
	//  get/set methods for element resRefName
	//
	/**
	* Get the value of the <code>resRefName</code> element.
	* @return  element value
	* @see     #setResRefName( String )
	*/
	public String getResRefName()
	{
		if ( (_std == null) && (_prop == null) ) return null;
		// Reads std first and falls back to prop. setResRefName writes both parts.
		return ( _std == null ) ? ( _prop.getResRefNameText() ) : ( _std.getResRefNameText() );
	}

	/**
	* Set the value of the <code>resRefName</code> element.
	* @param <code>String</code>  element value
	* @see     #getResRefName
	*/
	public void  setResRefName( String value )
	{
		if (_std != null) _std.setResRefNameText( value );
		if (_prop != null) _prop.setResRefNameText( value );
	}
	// 
	//  get/set methods for element resType
	//
	/**
	* Get the value of the <code>resType</code> element.
	* @return  element value
	* @see     #setResType( String )
	*/
	public String getResType()
	{
		// resType, resAuth and description live only in the std part. Reads give null and writes
		// are dropped when it is null.
		return ( _std == null ) ? ( null ) : ( _std.getResTypeText() );
	}

	/**
	* Set the value of the <code>resType</code> element.
	* @param <code>String</code>  element value
	* @see     #getResType
	*/
	public void  setResType( String value )
	{
		if (_std != null) _std.setResTypeText( value );
	}
	// 
	//  get/set methods for element resAuth
	//
	/**
	* Get the value of the <code>resAuth</code> element.
	* @return  element value
	* @see     #setResAuth( String )
	*/
	public String getResAuth()
	{
		return ( _std == null ) ? ( null ) : ( _std.getResAuthText() );
	}

	/**
	* Set the value of the <code>resAuth</code> element.
	* @param <code>String</code>  element value
	* @see     #getResAuth
	*/
	public void  setResAuth( String value )
	{
		if (_std != null) _std.setResAuthText( value );
	}
	// 
	//  get/set methods for element jndiName
	//
	/**
	* Get the value of the <code>jndiName</code> element.
	* @return  element value
	* @see     #setJndiName( String )
	*/
	public String getJndiName()
	{
		// jndiName lives only in the prop part, unlike the other elements.
		return ( _prop == null ) ? ( null ) : ( _prop.getJndiNameText() );
	}

	/**
	* Set the value of the <code>jndiName</code> element.
	* @param <code>String</code>  element value
	* @see     #getJndiName
	*/
	public void  setJndiName( String value )
	{
		if (_prop != null) _prop.setJndiNameText( value );
	}
}
