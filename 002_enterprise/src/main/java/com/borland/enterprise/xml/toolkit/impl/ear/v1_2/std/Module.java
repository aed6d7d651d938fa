/*
 * Models one module entry of an application descriptor as an XML object: an id attribute, one of
 * an ejb, java or web child, and an optional alt-dd child. The kind setters keep the three kind
 * fields exclusive, so at most one is set. unmarshal builds the object from an Element by
 * dispatching each child on its tag name, and attaches the comments that precede a child to that
 * child. marshal writes the children back in the order ejb, java, web, alt-dd, each after its
 * comments. validate checks the chosen child and reports a missing kind, and getXMLKey and
 * setXMLKey expose the kind and uri as a two-item list so the module can be matched with a
 * partner.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.OrErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class Module extends XmlObject implements IXMLKeySource {
	
	public static String _tagName = "module";
	// initialize fields
	
		public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	
	// objects
	
		protected Ejb _objEjb;
		/**
		 * Together with _objEjb and _objWeb this holds the module's kind; each kind setter given a
		 * non-null value clears the other two.
		 */
		protected Java _objJava;
		protected Web _objWeb;
		/**
		 * Optional and independent of the kind: its setters never clear the other three fields,
		 * and validate reports nothing when it is absent.
		 */
		protected AltDd _objAltDd;
	
	// String setter and getter.
	
		public String getId(){
			return this.id.getValue();
		}
		
		public void setId(String param1){

			this.id.setValue(param1);
		}
		
	
	  	// Get and Set for element ejb
	
	  	public String getEjbText() 
	  	{
	  		return (_objEjb == null? null:_objEjb.getText());
	  	}
	  	
		public void setEjbText(String name) 
		{
			// A null name clears only the ejb child and leaves java and web as they are, so the
			// module can end up with no kind at all.
			if (name==null)
			{
				_objEjb = null ;
				return;
			}
			// An existing Ejb object is updated in place rather than replaced, so anything else it
			// holds is kept.
			if (_objEjb == null)
				_objEjb = new Ejb();
			_objEjb.setText(name);
			_objEjb._setParent(this);
			// Choosing ejb drops any java or web child, so only one kind remains.
			_objJava = null;
			_objWeb = null;
		}
		
		public Ejb getEjb() 
		{
			return _objEjb;
		}
		
		public void setEjb(Ejb param1) 
		{
			_objEjb = param1;
			// A null argument clears only the ejb field; unlike a non-null value, it leaves java
			// and web untouched.
			if (param1==null)
				return;
			param1._setParent(this);
			_objJava = null;
			_objWeb = null;
		}
		
	  	// Get and Set for element java
	
	  	public String getJavaText() 
	  	{
	  		return (_objJava == null? null:_objJava.getText());
	  	}
	  	
		public void setJavaText(String name) 
		{
			// As with ejb, a null name clears only this field.
			if (name==null)
			{
				_objJava = null ;
				return;
			}
			if (_objJava == null)
				_objJava = new Java();
			_objJava.setText(name);
			_objJava._setParent(this);
			_objEjb = null;
			_objWeb = null;
		}
		
		public Java getJava() 
		{
			return _objJava;
		}
		
		public void setJava(Java param1) 
		{
			_objJava = param1;
			if (param1==null)
				return;
			// The new child is parented to this module before the other kinds are cleared.
			param1._setParent(this);
			_objEjb = null;
			_objWeb = null;
		}
		
	  	// Get and Set for element web
	
		public Web getWeb() 
		{
			return _objWeb;
		}
		
		public void setWeb(Web param1) 
		{
			// Assigned before the null test, so setWeb(null) clears the web child but leaves ejb
			// and java alone.
			_objWeb = param1;
			if (param1==null)
				return;
			param1._setParent(this);
			_objEjb = null;
			_objJava = null;
		}
		
	  	// Get and Set for element alt-dd
	
	  	public String getAltDdText() 
	  	{
	  		return (_objAltDd == null? null:_objAltDd.getText());
	  	}
	  	
		public void setAltDdText(String name) 
		{
			if (name==null)
			{
				_objAltDd = null ;
				return;
			}
			if (_objAltDd == null)
				_objAltDd = new AltDd();
			_objAltDd.setText(name);
			_objAltDd._setParent(this);
		}
		
		public AltDd getAltDd() 
		{
			return _objAltDd;
		}
		
		public void setAltDd(AltDd param1) 
		{
			_objAltDd = param1;
			if (param1==null)
				return;
			param1._setParent(this);
		}

		/**
		 * The key that pairs this module with its partner in the other descriptor: the tag of its
		 * kind (ejb, java, web) and its uri, as a list of the two; null while
		 * the kind is not set.
		 */
		public Object getXMLKey()
		{
			if (_objEjb != null)
				return Arrays.asList(new String[] { Ejb._tagName, _objEjb.getText() });
			if (_objJava != null)
				return Arrays.asList(new String[] { Java._tagName, _objJava.getText() });
			// For a web module the uri is the text of its nested web-uri child, so the second item
			// is null while that child is unset. For example, an ejb child with text x.jar gives
			// the list Ejb._tagName, x.jar.
			if (_objWeb != null)
				return Arrays.asList(new String[] { Web._tagName, _objWeb.getWebUriText() });
			return null;
		}

		/**
		 * Sets the kind and the uri that the key names; a null key changes nothing.
		 */
		public void setXMLKey(Object key)
		{
			if (key == null)
				return;
			// The key must be a List of at least two Strings, kind first and uri second, as
			// getXMLKey builds it. Anything else throws ClassCastException or
			// IndexOutOfBoundsException, and a null kind throws NullPointerException.
			String kind = (String) ((List) key).get(0);
			String uri = (String) ((List) key).get(1);
			// A kind that matches none of the three tag names leaves the module unchanged.
			if (kind.equals(Ejb._tagName))
				setEjbText(uri);
			else if (kind.equals(Java._tagName))
				setJavaText(uri);
			else if (kind.equals(Web._tagName))
			{
				// The current Web is reused so that its context-root and other children survive;
				// otherwise a fresh Web carries only the uri. setWeb then clears ejb and java.
				Web web = (_objWeb != null ? _objWeb : new Web());
				web.setWebUriText(uri);
				setWeb(web);
			}
		}
	
	
			
	// Marshal method for this Element.
	
		public Element marshal() 
		{
			// The id attribute is written first, then each present child after the comments that
			// unmarshal attached to it, and finally the comments that followed the last child.
			Element ele = new Element(get_TagName());
			// Attributes
			ele.addAttribute(this.id.marshal());
	
	 		if (_objEjb != null)
	  		{
	  			// Add the comment list
	  			ele.addComment(_objEjb._marshalCommentList());	  			
	  			ele.addContent(_objEjb.marshal());
	  		}
	 		if (_objJava != null)
	  		{
	  			// Add the comment list
	  			ele.addComment(_objJava._marshalCommentList());	  			
	  			ele.addContent(_objJava.marshal());
	  		}
	 		if (_objWeb != null)
	  		{
	  			// Add the comment list
	  			ele.addComment(_objWeb._marshalCommentList());	  			
	  			ele.addContent(_objWeb.marshal());
	  		}
	 		if (_objAltDd != null)
	  		{
	  			// Add the comment list
	  			ele.addComment(_objAltDd._marshalCommentList());	  			
	  			ele.addContent(_objAltDd.marshal());
	  		}
		// Now marshal any comments which may be after all children of the object.
			// add comments.
			ele.addComment(this._marshalBottomCommentList());
			
			return ele;
		}
		
	// Unmarshal method of this Element.
		public static Module unmarshal(Element ele) 
		{
			Module module = null; 
			
			// A null element yields null rather than an empty module.
			if (ele == null) return null;
				module = new Module();
				
			if (module != null)
			{	
				// Attributes
			  	module.id.setValue(ele.getAttribute("id"));
			}
			
		ArrayList commentList = null;

		// Comments are buffered until the next child element, which takes them. The buffer is
		// reset after every element, matched or not, so comments before an unrecognized tag are
		// dropped.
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
			  			if (tagName.equals(Ejb._tagName))
			  			{
			  				Ejb obEjb = Ejb.unmarshal(childEle);
			  				// setEjb, setJava and setWeb each clear the other kinds, so when
			  				// several kind elements appear, the last one read wins.
			  				module.setEjb(obEjb);
			  				obEjb._unmarshalCommentList(commentList);
			  			}
			  			if (tagName.equals(Java._tagName))
			  			{
			  				Java obJava = Java.unmarshal(childEle);
			  				module.setJava(obJava);
			  				obJava._unmarshalCommentList(commentList);
			  			}
			  			if (tagName.equals(Web._tagName))
			  			{
			  				Web obWeb = Web.unmarshal(childEle);
			  				module.setWeb(obWeb);
			  				obWeb._unmarshalCommentList(commentList);
			  			}
			  			if (tagName.equals(AltDd._tagName))
			  			{
			  				AltDd obAltDd = AltDd.unmarshal(childEle);
			  				module.setAltDd(obAltDd);
			  				obAltDd._unmarshalCommentList(commentList);
			  			}
			  			
			  			// After an element reset the list.
		  				commentList = null;
					}
				}
			}

			// add comments which occur at the end of the object.
			if(module != null)
			{
				// Whatever comments remain after the last child element become the module's bottom
				// comments.
				module._unmarshalBottomCommentList(commentList);
			}	
			return module;
	
		}	
	
	// Validation method for classes.
	
	  	public ErrorList validate(boolean err1) 
	  	{
	       // Gathers errors from each present child. When err1 is true the method stops at the
	       // first error. It returns null, not an empty list, when nothing is wrong.
	       ErrorList errList = new ErrorList();
			
	if (_objEjb != null){
			ErrorList subList = _objEjb.validate(err1);
			errList.add(subList);
		}
	if (_objJava != null){
			ErrorList subList = _objJava.validate(err1);
			errList.add(subList);
		}
	if (_objWeb != null){
			ErrorList subList = _objWeb.validate(err1);
			errList.add(subList);
		}
	// With no kind set, a single OrErrorList holding one ElementError per alternative reports that
	// any one of ejb, java or web would satisfy the rule.
	if (_objEjb == null && _objJava == null && _objWeb == null)
	{
		OrErrorList orList = new OrErrorList();
		orList.add( new ElementError(this, (ejbClass == null ? 
				(ejbClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Ejb")) : ejbClass)));
		orList.add( new ElementError(this, (javaClass == null ? 
				(javaClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Java")) : javaClass)));
		orList.add( new ElementError(this, (webClass == null ? 
				(webClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Web")) : webClass)));
		errList.add(orList);
	}
		// In stop-at-first mode, errors from the kind checks end validation before alt-dd is
		// examined.
		if (err1 && errList.size() > 0)
			return errList;
	if (_objAltDd != null){
			ErrorList subList = _objAltDd.validate(err1);
			errList.add(subList);
			// return on the first error detected.
					if (err1 && errList.size() > 0)
						return errList;
		}

			return errList.size() == 0 ? null : errList;
	  	}	
		
		/**
		* Get all of the children of this object.
		* @return List of Children.
		*/
	  	public List _getChildren()
	  	{
	  		// Lists children in the same order marshal writes them; a module with no children
	  		// gives an empty list, not null.
	  		List k = new ArrayList();
	  		
	  		if (_objEjb != null)
	  			k.add( _objEjb );	  		

	  		if (_objJava != null)
	  			k.add( _objJava );	  		

	  		if (_objWeb != null)
	  			k.add( _objWeb );	  		

	  		if (_objAltDd != null)
	  			k.add( _objAltDd );	  		
	  		return k;
	  	}
		
		public String get_TagName()
		{
			return _tagName;
		}
	
		/**
		 * Class objects used in the missing-kind errors; validate resolves each on first use and
		 * caches it here.
		 */
		static Class ejbClass;
		static Class javaClass;
		static Class webClass;
			
		static Class classForName(String className) 
		{
			try {
				// A ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked
				// Error, so callers need not declare it.
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
	}
