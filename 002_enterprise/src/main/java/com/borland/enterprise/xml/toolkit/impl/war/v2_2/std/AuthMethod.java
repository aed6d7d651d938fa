package com.borland.enterprise.xml.toolkit.impl.war.v2_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * Text element for auth-method. An id attribute is kept alongside the text that TextElement
 * handles.
 */
public  class AuthMethod extends TextElement
{

//Fields
	//------------
	public static String          _tagName              = "auth-method";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");

//Constructors
	//---------------
	/** 
	* Creates a new null AuthMethod element.
	*/
	public AuthMethod()
	{super();
	}
	/** 
	* Creates a new AuthMethod element, initializing its data.
	*/
	public AuthMethod(String initialData)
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

	public static AuthMethod unmarshal(Element in)
	{AuthMethod out = (AuthMethod) unmarshal(in, new AuthMethod());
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
