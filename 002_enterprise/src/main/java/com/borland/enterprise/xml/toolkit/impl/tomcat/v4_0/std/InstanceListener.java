/*
 * Maps an instance listener element whose only content is text to and from XML, using the
 * text-element base class for both directions and adding no attributes.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * An instance listener of a context: its text is the listener's class name.
 */
public class InstanceListener extends TextElement
{
	public static String _tagName = "InstanceListener";


	// Constructors
	public InstanceListener()
	{
	}

	public InstanceListener(String text)
	{
		super(text);
	}



	// marshal method
	//-----------------------------------------------------------
	public Element marshal()
	{
		// There are no attributes to add, so the element is exactly what the base class builds.
		Element toReturn = super.marshal();

		return toReturn;
	}


	// unmarshal method
	//-----------------------------------------------------------
	public static InstanceListener unmarshal(Element element)
	{
		// The base unmarshal fills the new instance's text, and its result is returned with no
		// further processing.
		InstanceListener toReturn = (InstanceListener)TextElement.unmarshal(element, new InstanceListener());

		return toReturn;
	}


	// validate method
	//-----------------------------------------------------------
	public ErrorList validate(boolean all)
	{
		// validate InstanceListener
		//----------------------------------------------------------
		ErrorList toReturn = new ErrorList();

		// No checks run, so this always returns null.
		return (toReturn.size() == 0)? null : toReturn;
	}

	// getTagName
	//----------------------------------------------------------
	public String get_TagName()
	{
		return _tagName;
	}
}
