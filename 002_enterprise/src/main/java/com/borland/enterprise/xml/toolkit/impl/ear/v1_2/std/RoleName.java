/*
 * Maps the role-name element, a text element with an optional id attribute, to and from the
 * toolkit's Element tree. SecurityRole holds one instance as its role-name child, and
 * SecurityRole.validate reports an ElementError for this class when that child is missing.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class RoleName extends TextElement 
{
	
	public static String _tagName = "role-name";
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
			Element ele = super.marshal();
////////////////////////////////////////////////////////Attributes
			ele.addAttribute(this.id.marshal());
	
		return ele;
	} 
		// Unmarshal method of this Element.
		public static RoleName unmarshal(Element ele) 
		{
			// TextElement.unmarshal fills the instance passed in. The cast assumes it returns that
			// same type or null.
			RoleName rName = (RoleName) TextElement.unmarshal(ele, new RoleName());
				
			// The id is copied only when an object came back, so a null result passes through
			// unchanged.
			if (rName != null)
			{	
				// Attributes
			  	rName.id.setValue(ele.getAttribute("id"));
			}
	
		return rName;
	
		}	
	
	// Validation method for classes.
	
	  	public ErrorList validate(boolean err1) 
	  	{
	       ErrorList errList = new ErrorList();
			

			// No checks add errors, so validate always returns null.
			return errList.size() == 0 ? null : errList;
	  	}	
		
		
		public String get_TagName()
		{
			return _tagName;
		}
		
		public RoleName() 
		{
			super();
		}
		
		public RoleName(String text)
		{
			super(text);
		}
	
			
		}
