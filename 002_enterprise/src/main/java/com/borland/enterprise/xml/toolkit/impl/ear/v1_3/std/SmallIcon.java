/*
 * Maps the small-icon XML element to and from an Element: a text element with an optional id
 * attribute. TextElement handles the text, and this class adds only the id.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class SmallIcon extends TextElement 
{
	
	public static String _tagName = "small-icon";
	// initialize fields
	
		public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	


	
	// String setter and getter.
	
		public String getId(){
			return this.id.getValue();
		}
		
		public void setId(String param1){

			this.id.setValue(param1);
		}
		
	
	
			
	// Marshal method for this Element.
	
		public Element marshal() 
		{
			// The base class builds the element with its text; the id attribute is added
			// afterwards.
			Element ele = super.marshal();
////////////////////////////////////////////////////////Attributes
			ele.addAttribute(this.id.marshal());
	
		return ele;
	} 
		// Unmarshal method of this Element.
		public static SmallIcon unmarshal(Element ele) 
		{
			// The base unmarshal fills the fresh SmallIcon passed in, and the result is cast back
			// to this type. The id is read only when a result came back.
			SmallIcon sIcon = (SmallIcon) TextElement.unmarshal(ele, new SmallIcon());
				
			if (sIcon != null)
			{	
				// Attributes
			  	sIcon.id.setValue(ele.getAttribute("id"));
			}
	
		return sIcon;
	
		}	
	
	// Validation method for classes.
	
	  	public ErrorList validate(boolean err1) 
	  	{
	       // Neither the text nor the id is checked, so the list stays empty and the method always
	       // returns null.
	       ErrorList errList = new ErrorList();
			

			return errList.size() == 0 ? null : errList;
	  	}	
		
		
		public String get_TagName()
		{
			return _tagName;
		}
		
		public SmallIcon() 
		{
			super();
		}
		
		public SmallIcon(String text)
		{
			super(text);
		}
	
			
		}
