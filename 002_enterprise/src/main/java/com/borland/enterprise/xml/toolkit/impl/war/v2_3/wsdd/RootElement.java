package com.borland.enterprise.xml.toolkit.impl.war.v2_3.wsdd;

import com.borland.xml.toolkit.Element;

/**
 * A text-only root-element element. Its text handling and parsing come from TextElement.
 */
public class RootElement extends com.borland.xml.toolkit.TextElement
{
	public static String _tagName = "root-element";

	/**
     * Constructs an empty RootElement.
     */
	public RootElement()
	{
		super();
	}

	/**
     * Constructs a RootElement with a text value.
     */
	public RootElement(String value)
	{
		super(value);
	}

	/**
     * Parses the passed in Element and returns a RootElement.
     * Used mainly for unmarshalling.
     *
     * @param element the "parent" element of a RootElement
     * @return the RootElement
     */
	public static RootElement unmarshal(Element element)
	{
		// Passes a fresh RootElement for TextElement to fill, so the cast matches the object
		// returned.
		return (RootElement)com.borland.xml.toolkit.TextElement.unmarshal(element, new RootElement());
	}

	/**
     * Return the tagName of RootElement.
     */
	public String get_TagName()
	{
		return _tagName;
	}
}
