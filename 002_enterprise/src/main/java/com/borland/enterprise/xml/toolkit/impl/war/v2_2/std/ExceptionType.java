package com.borland.enterprise.xml.toolkit.impl.war.v2_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * Text element for exception-type. An id attribute is kept alongside the text that TextElement
 * handles.
 */
public  class ExceptionType extends TextElement
{

//Fields
	//------------
	public static String          _tagName              = "exception-type";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");

//Constructors
	//---------------
	/** 
	* Creates a new null ExceptionType element.
	*/
	public ExceptionType()
	{super();
	}
	/** 
	* Creates a new ExceptionType element, initializing its data.
	*/
	public ExceptionType(String initialData)
	{super(initialData);
	}

//Accessors
	//---------------
	/** 
	* Returns the value of the "id" attribute.
	*/
	public String getId()
	{return  id.getValue();
	}
	/** 
	* Sets the value of the "id" attribute.
	*/
	public void setId(String value)
	{id.setValue(value);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = super.marshal();
	out.addAttribute(id.marshal());
	return out;
	}

	public static ExceptionType unmarshal(Element in)
	{ExceptionType out = (ExceptionType) unmarshal(in, new ExceptionType());
	if (out != null)
	{out.id.setValue(in.getAttribute("id"));
	}
	return out;
	}

	/**
	 * Always returns null, because no rule is checked on the text or the id.
	 */
	public ErrorList validate(boolean stopOnFirst)
	{ErrorList list = new ErrorList();
	return (list.size() == 0) ? null : list;
	}

	public String get_TagName() {
	return _tagName;
	}
}
