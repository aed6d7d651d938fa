/*
 * Models the web child of a module: an id attribute plus web-uri and context-root children, both
 * of which validate requires. unmarshal builds the object from an Element, gives each child the
 * comments that precede it, and keeps trailing comments on the web object. marshal writes web-uri
 * and then context-root, each after its comments. Module reads and writes the web-uri text through
 * getWebUriText and setWebUriText when it builds or applies its key.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std;

import com.borland.enterprise.xml.toolkit.keys.WebKey;
import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Web extends WebKey {
	
	public static String _tagName = "web";
	// initialize fields
	
		public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	
	// objects
	
		protected WebUri _objWebUri;
		/**
		 * Both web-uri and context-root are required; neither one's setters touch the other.
		 */
		protected ContextRoot _objContextRoot;
	
	// String setter and getter.
	
		public String getId(){
			return this.id.getValue();
		}
		
		public void setId(String param1){

			this.id.setValue(param1);
		}
		
	
	  	// Get and Set for element web-uri
	
	  	public String getWebUriText() 
	  	{
	  		return (_objWebUri == null? null:_objWebUri.getText());
	  	}
	  	
		public void setWebUriText(String name) 
		{
			// A null name removes the web-uri child, so a module holding this Web then reports a
			// null uri in its key.
			if (name==null)
			{
				_objWebUri = null ;
				return;
			}
			// An existing WebUri is updated in place rather than replaced.
			if (_objWebUri == null)
				_objWebUri = new WebUri();
			_objWebUri.setText(name);
			_objWebUri._setParent(this);
		}
		
		public WebUri getWebUri() 
		{
			return _objWebUri;
		}
		
		public void setWebUri(WebUri param1) 
		{
			_objWebUri = param1;
			if (param1==null)
				return;
			param1._setParent(this);
		}
		
	  	// Get and Set for element context-root
	
	  	public String getContextRootText() 
	  	{
	  		return (_objContextRoot == null? null:_objContextRoot.getText());
	  	}
	  	
		public void setContextRootText(String name) 
		{
			// A null name removes the context-root child, which validate then reports as missing.
			if (name==null)
			{
				_objContextRoot = null ;
				return;
			}
			if (_objContextRoot == null)
				_objContextRoot = new ContextRoot();
			_objContextRoot.setText(name);
			_objContextRoot._setParent(this);
		}
		
		public ContextRoot getContextRoot() 
		{
			return _objContextRoot;
		}
		
		public void setContextRoot(ContextRoot param1) 
		{
			// Assigned before the null test, so a null argument clears the field.
			_objContextRoot = param1;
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
	
	 		if (_objWebUri != null)
	  		{
	  			// Add the comment list
	  			ele.addComment(_objWebUri._marshalCommentList());	  			
	  			ele.addContent(_objWebUri.marshal());
	  		}
	 		if (_objContextRoot != null)
	  		{
	  			// Add the comment list
	  			ele.addComment(_objContextRoot._marshalCommentList());	  			
	  			ele.addContent(_objContextRoot.marshal());
	  		}
		// Now marshal any comments which may be after all children of the object.
			// add comments.
			ele.addComment(this._marshalBottomCommentList());
			
			return ele;
		}
		
	// Unmarshal method of this Element.
		public static Web unmarshal(Element ele) 
		{
			Web web = null; 
			
			// A null element yields null.
			if (ele == null) return null;
				web = new Web();
				
			if (web != null)
			{	
				// Attributes
			  	web.id.setValue(ele.getAttribute("id"));
			}
			
		ArrayList commentList = null;

		// Comments are buffered until the next element, which takes them. The buffer resets after
		// every element, so comments before an unrecognized tag are dropped. A repeated web-uri or
		// context-root element replaces the earlier one.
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
			  			if (tagName.equals(WebUri._tagName))
			  			{
			  				WebUri obWebUri = WebUri.unmarshal(childEle);
			  				web.setWebUri(obWebUri);
			  				obWebUri._unmarshalCommentList(commentList);
			  			}
			  			if (tagName.equals(ContextRoot._tagName))
			  			{
			  				ContextRoot obContextRoot = ContextRoot.unmarshal(childEle);
			  				web.setContextRoot(obContextRoot);
			  				obContextRoot._unmarshalCommentList(commentList);
			  			}
			  			
			  			// After an element reset the list.
		  				commentList = null;
					}
				}
			}

			// add comments which occur at the end of the object.
			if(web != null)
			{
				// Comments after the last child element stay on the web object as bottom comments.
				web._unmarshalBottomCommentList(commentList);
			}	
			return web;
	
		}	
	
	// Validation method for classes.
	
	  	public ErrorList validate(boolean err1) 
	  	{
	       // Each missing required child gets an ElementError naming its class. With err1 true the
	       // method returns after the first error, so a web with neither child reports only
	       // web-uri; with err1 false both are reported, web-uri first. Null means no errors.
	       ErrorList errList = new ErrorList();
			
	if (_objWebUri != null){
			ErrorList subList = _objWebUri.validate(err1);
			errList.add(subList);
			// return on the first error detected.
					if (err1 && errList.size() > 0)
						return errList;
		}
	else
	{
		// The WebUri class is resolved on first use and cached in webUriClass.
		errList.add( new ElementError(this, (webUriClass == null ? 
				(webUriClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.WebUri")) : webUriClass)));
	}

		// Repeats the stop-at-first test for the case where the else branch has just added the
		// web-uri error.
		if (err1 && errList.size() > 0)
			return errList;
	if (_objContextRoot != null){
			ErrorList subList = _objContextRoot.validate(err1);
			errList.add(subList);
			// return on the first error detected.
					if (err1 && errList.size() > 0)
						return errList;
		}
	else
	{
		errList.add( new ElementError(this, (contextRootClass == null ? 
				(contextRootClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.ContextRoot")) : contextRootClass)));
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
	  		// The order matches marshal: web-uri before context-root.
	  		List k = new ArrayList();
	  		
	  		if (_objWebUri != null)
	  			k.add( _objWebUri );	  		

	  		if (_objContextRoot != null)
	  			k.add( _objContextRoot );	  		
	  		return k;
	  	}
		
		public String get_TagName()
		{
			return _tagName;
		}
	
		/**
		 * Class caches for the two missing-child errors, filled lazily by validate.
		 */
		static Class webUriClass;
		static Class contextRootClass;
			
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
