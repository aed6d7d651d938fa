/*
 * Binds an element with no child content and one optional name attribute. marshal builds the
 * element through EmptyElement and then appends the name. unmarshal lets EmptyElement handle a
 * fresh instance and then copies the name attribute onto the result.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * The parameters of a named resource: an empty element carrying the resource's name.
 */
public class ResourceParams extends EmptyElement
{
	public static String _tagName = "ResourceParams";

	//attributes
	public Attribute name = new Attribute("name", "CDATA", "IMPLIED", "");


	// Constructors
	public ResourceParams()
	{
	}

	public ResourceParams(boolean excludeChildrenAndSiblings)
	{
		super(excludeChildrenAndSiblings);
	}



	// Attribute accessor methods -- ResourceParams
	//----------------------------------------------------------
	public String getName()
	{
		return name.getValue();
	}
	public void setName( String value)
	{
		this.name.setValue(value);
	}



	// marshal method
	//-----------------------------------------------------------
	public Element marshal()
	{
		// EmptyElement builds the element; this class only adds its single attribute to what comes
		// back.
		Element toReturn = super.marshal();
		// add attributes
		toReturn.addAttribute(name.marshal());

		return toReturn;
	}


	// unmarshal method
	//-----------------------------------------------------------
	public static ResourceParams unmarshal(Element element)
	{
		// The base call is given a new ResourceParams and its result is cast back. A null result
		// skips the attribute copy and is returned as null.
		ResourceParams toReturn = (ResourceParams)EmptyElement.unmarshal(element, new ResourceParams());

		if (toReturn != null)
		{
			// process attributes
			toReturn.name.setValue(element.getAttribute("name"));
		}

		return toReturn;
	}


	// validate method
	//-----------------------------------------------------------
	public ErrorList validate(boolean all)
	{
		// validate ResourceParams
		//----------------------------------------------------------
		ErrorList toReturn = new ErrorList();

		// No checks are added here, so the list stays empty and null is returned for either
		// argument.
		return (toReturn.size() == 0)? null : toReturn;
	}

	// getTagName
	//----------------------------------------------------------
	public String get_TagName()
	{
		return _tagName;
	}
}
