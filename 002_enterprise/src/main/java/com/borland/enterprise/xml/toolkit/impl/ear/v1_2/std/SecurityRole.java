/*
 * Models a security-role entry as an XML object with an id attribute, an optional description
 * child and a required role-name child. unmarshal reads the child elements by tag name, attaches
 * the comments that precede each child to it, and keeps any trailing comments on the role itself.
 * marshal writes description and then role-name, each after its comments, followed by the trailing
 * comments. validate checks each present child and reports a missing role-name.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std;

import com.borland.enterprise.xml.toolkit.keys.SecurityRoleKey;
import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SecurityRole extends SecurityRoleKey {
	
	public static String _tagName = "security-role";
	// initialize fields
	
		public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	
	// objects
	
		protected Description _objDescription;
		/**
		 * Required: validate reports an ElementError naming RoleName whenever this is null.
		 */
		protected RoleName _objRoleName;
	
	// String setter and getter.
	
		public String getId(){
			return this.id.getValue();
		}
		
		public void setId(String param1){

			this.id.setValue(param1);
		}
		
	
	  	// Get and Set for element description
	
	  	public String getDescriptionText() 
	  	{
	  		return (_objDescription == null? null:_objDescription.getText());
	  	}
	  	
		public void setDescriptionText(String name) 
		{
			// A null name removes the description child instead of setting empty text.
			if (name==null)
			{
				_objDescription = null ;
				return;
			}
			// An existing Description is updated in place rather than replaced.
			if (_objDescription == null)
				_objDescription = new Description();
			_objDescription.setText(name);
			_objDescription._setParent(this);
		}
		
		public Description getDescription() 
		{
			return _objDescription;
		}
		
		public void setDescription(Description param1) 
		{
			_objDescription = param1;
			if (param1==null)
				return;
			param1._setParent(this);
		}
		
	  	// Get and Set for element role-name
	
	  	public String getRoleNameText() 
	  	{
	  		return (_objRoleName == null? null:_objRoleName.getText());
	  	}
	  	
		public void setRoleNameText(String name) 
		{
			// A null name removes the role-name child, which validate then reports as missing.
			if (name==null)
			{
				_objRoleName = null ;
				return;
			}
			if (_objRoleName == null)
				_objRoleName = new RoleName();
			_objRoleName.setText(name);
			_objRoleName._setParent(this);
		}
		
		public RoleName getRoleName() 
		{
			return _objRoleName;
		}
		
		public void setRoleName(RoleName param1) 
		{
			// Assigned before the null test, so a null argument clears the field.
			_objRoleName = param1;
			if (param1==null)
				return;
			param1._setParent(this);
		}
	
	
			
	// Marshal method for this Element.
	
		public Element marshal() 
		{
			Element ele = new Element(get_TagName());
			// Attributes
			ele.addAttribute(this.id.marshal());
	
	 		if (_objDescription != null)
	  		{
	  			// Add the comment list
	  			ele.addComment(_objDescription._marshalCommentList());	  			
	  			ele.addContent(_objDescription.marshal());
	  		}
	 		if (_objRoleName != null)
	  		{
	  			// Add the comment list
	  			ele.addComment(_objRoleName._marshalCommentList());	  			
	  			ele.addContent(_objRoleName.marshal());
	  		}
		// Now marshal any comments which may be after all children of the object.
			// add comments.
			ele.addComment(this._marshalBottomCommentList());
			
			return ele;
		}
		
	// Unmarshal method of this Element.
		public static SecurityRole unmarshal(Element ele) 
		{
			SecurityRole sRole = null; 
			
			// A null element yields null.
			if (ele == null) return null;
				sRole = new SecurityRole();
				
			if (sRole != null)
			{	
				// Attributes
			  	sRole.id.setValue(ele.getAttribute("id"));
			}
			
		ArrayList commentList = null;

		// Comments accumulate until the next element, which takes them. The buffer resets after
		// every element, so comments ahead of an unrecognized tag are lost. A repeated description
		// or role-name element replaces the earlier one.
		for (Iterator iter = ele.getChildObjects().iterator(); iter.hasNext();)
			{
				Object obj = iter.next();
				if(obj instanceof Comment)
				{
					if(commentList == null)
					{
						commentList = new ArrayList(2);
					}
					commentList.add(obj);
				}	
				else if(obj instanceof Element)
				{
					Element childEle = (Element) obj;
					String tagName = childEle.getName();
					{
			  			if (tagName.equals(Description._tagName))
			  			{
			  				Description obDescription = Description.unmarshal(childEle);
			  				sRole.setDescription(obDescription);
			  				obDescription._unmarshalCommentList(commentList);
			  			}
			  			if (tagName.equals(RoleName._tagName))
			  			{
			  				RoleName obRoleName = RoleName.unmarshal(childEle);
			  				sRole.setRoleName(obRoleName);
			  				obRoleName._unmarshalCommentList(commentList);
			  			}
			  			
			  			// After an element reset the list.
		  				commentList = null;
					}
				}
			}

			// add comments which occur at the end of the object.
			if(sRole != null)
			{
				// Comments after the last child element are kept as the role's bottom comments.
				sRole._unmarshalBottomCommentList(commentList);
			}	
			return sRole;
	
		}	
	
	// Validation method for classes.
	
	  	public ErrorList validate(boolean err1) 
	  	{
	       // With err1 true the method returns as soon as a child or the missing role-name adds an
	       // error; with err1 false it gathers all errors. For example, with err1 false and no
	       // role-name, the ElementError for RoleName comes after the description's errors. An
	       // empty result is returned as null.
	       ErrorList errList = new ErrorList();
			
	if (_objDescription != null){
			ErrorList subList = _objDescription.validate(err1);
			errList.add(subList);
			// return on the first error detected.
					if (err1 && errList.size() > 0)
						return errList;
		}
	if (_objRoleName != null){
			ErrorList subList = _objRoleName.validate(err1);
			errList.add(subList);
			// return on the first error detected.
					if (err1 && errList.size() > 0)
						return errList;
		}
	else
	{
		// The missing role-name is reported against the RoleName class, resolved once and cached
		// in roleNameClass.
		errList.add( new ElementError(this, (roleNameClass == null ? 
				(roleNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.RoleName")) : roleNameClass)));
	}

		if (err1 && errList.size() > 0)
			return errList;

			return errList.size() == 0 ? null : errList;
	  	}	
		
		/**
		* Get all of the children of this object.
		* @return List of Children.
		*/
	  	public List _getChildren()
	  	{
	  		// The order matches marshal: description before role-name. A role with neither child
	  		// gives an empty list.
	  		List k = new ArrayList();
	  		
	  		if (_objDescription != null)
	  			k.add( _objDescription );	  		

	  		if (_objRoleName != null)
	  			k.add( _objRoleName );	  		
	  		return k;
	  	}
		
		public String get_TagName()
		{
			return _tagName;
		}
	
		/**
		 * Cache for the RoleName class used by validate; it stays null until the first missing
		 * role-name is reported.
		 */
		static Class roleNameClass;
			
		static Class classForName(String className) 
		{
			try {
				// If the class cannot be loaded, the error becomes an unchecked
				// NoClassDefFoundError.
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
	}
