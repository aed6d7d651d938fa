package com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Icon extends XmlObject {
	
	public static String _tagName = "icon";
	// initialize fields
	
		public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	
	// objects
	
		protected SmallIcon _objSmallIcon;
		protected LargeIcon _objLargeIcon;
	
	// String setter and getter.
	
		public String getId(){
			return this.id.getValue();
		}
		
		public void setId(String param1){

			this.id.setValue(param1);
		}
		
	
	  	// Get and Set for element small-icon
	
	  	public String getSmallIconText() 
	  	{
	  		return (_objSmallIcon == null? null:_objSmallIcon.getText());
	  	}
	  	
		public void setSmallIconText(String name) 
		{
			if (name==null)
			{
				_objSmallIcon = null ;
				return;
			}
			if (_objSmallIcon == null)
				_objSmallIcon = new SmallIcon();
			_objSmallIcon.setText(name);
			_objSmallIcon._setParent(this);
		}
		
		public SmallIcon getSmallIcon() 
		{
			return _objSmallIcon;
		}
		
		public void setSmallIcon(SmallIcon param1) 
		{
			_objSmallIcon = param1;
			if (param1==null)
				return;
			param1._setParent(this);
		}
		
	  	// Get and Set for element large-icon
	
	  	public String getLargeIconText() 
	  	{
	  		return (_objLargeIcon == null? null:_objLargeIcon.getText());
	  	}
	  	
		public void setLargeIconText(String name) 
		{
			if (name==null)
			{
				_objLargeIcon = null ;
				return;
			}
			if (_objLargeIcon == null)
				_objLargeIcon = new LargeIcon();
			_objLargeIcon.setText(name);
			_objLargeIcon._setParent(this);
		}
		
		public LargeIcon getLargeIcon() 
		{
			return _objLargeIcon;
		}
		
		public void setLargeIcon(LargeIcon param1) 
		{
			_objLargeIcon = param1;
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
	
	 		if (_objSmallIcon != null)
	  		{
	  			// Add the comment list
	  			ele.addComment(_objSmallIcon._marshalCommentList());	  			
	  			ele.addContent(_objSmallIcon.marshal());
	  		}
	 		if (_objLargeIcon != null)
	  		{
	  			// Add the comment list
	  			ele.addComment(_objLargeIcon._marshalCommentList());	  			
	  			ele.addContent(_objLargeIcon.marshal());
	  		}
		// Now marshal any comments which may be after all children of the object.
			// add comments.
			ele.addComment(this._marshalBottomCommentList());
			
			return ele;
		}
		
	// Unmarshal method of this Element.
		public static Icon unmarshal(Element ele) 
		{
			Icon icon = null; 
			
			if (ele == null) return null;
				icon = new Icon();
				
			if (icon != null)
			{	
				// Attributes
			  	icon.id.setValue(ele.getAttribute("id"));
			}
			
		ArrayList commentList = null;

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
			  			if (tagName.equals(SmallIcon._tagName))
			  			{
			  				SmallIcon obSmallIcon = SmallIcon.unmarshal(childEle);
			  				icon.setSmallIcon(obSmallIcon);
			  				obSmallIcon._unmarshalCommentList(commentList);
			  			}
			  			if (tagName.equals(LargeIcon._tagName))
			  			{
			  				LargeIcon obLargeIcon = LargeIcon.unmarshal(childEle);
			  				icon.setLargeIcon(obLargeIcon);
			  				obLargeIcon._unmarshalCommentList(commentList);
			  			}
			  			
			  			// After an element reset the list.
		  				commentList = null;
					}
				}
			}

			// add comments which occur at the end of the object.
			if(icon != null)
			{
				icon._unmarshalBottomCommentList(commentList);
			}	
			return icon;
	
		}	
	
	// Validation method for classes.
	
	  	public ErrorList validate(boolean err1) 
	  	{
	       ErrorList errList = new ErrorList();
			
	if (_objSmallIcon != null){
			ErrorList subList = _objSmallIcon.validate(err1);
			errList.add(subList);
			// return on the first error detected.
					if (err1 && errList.size() > 0)
						return errList;
		}
	if (_objLargeIcon != null){
			ErrorList subList = _objLargeIcon.validate(err1);
			errList.add(subList);
			// return on the first error detected.
					if (err1 && errList.size() > 0)
						return errList;
		}

			// No errors yields null rather than an empty list, so callers must test for null.
			return errList.size() == 0 ? null : errList;
	  	}	
		
		/**
		* Get all of the children of this object.
		* @return List of Children.
		*/
	  	public List _getChildren()
	  	{
	  		List k = new ArrayList();
	  		
	  		if (_objSmallIcon != null)
	  			k.add( _objSmallIcon );	  		

	  		if (_objLargeIcon != null)
	  			k.add( _objLargeIcon );	  		
	  		return k;
	  	}
		
		public String get_TagName()
		{
			return _tagName;
		}
	
	}
