/*
 * Binds the application root element of a deployment descriptor and reads or writes a whole
 * document of it. The object holds an optional id attribute, an optional icon, display-name and
 * description, and two lists of module and security-role children. Each setter and adder links a
 * non-null child back to this object with _setParent. The stream, writer and reader methods hand
 * off to XmlUtil, while marshal and unmarshal(Element) convert between this tree and an Element
 * tree and keep each child's leading comments with it. validate walks the same children and
 * requires a display-name and at least one module.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.Outputter;
import com.borland.xml.toolkit.XmlObject;
import com.borland.xml.toolkit.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

public class Application extends XmlObject {
	
	public static String _tagName = "application";
	// initialize fields
	
		public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	
	// objects
	
		protected Icon _objIcon;
		protected DisplayName _objDisplayName;
		protected Description _objDescription;
		/**
		 * This list is never null, because setModule replaces it with a new list and the other
		 * methods clear or edit it in place. It can still hold null entries from
		 * setModule(Module[]) or addModule(Collection), and marshal and validate skip those
		 * entries.
		 */
		protected ArrayList _objModule = new ArrayList();
		/**
		 * Kept under the same rules as the module list: it is never null but may hold null
		 * entries.
		 */
		protected ArrayList _objSecurityRole = new ArrayList();
	
	// String setter and getter.
	
		public String getId(){
			return this.id.getValue();
		}
		
		public void setId(String param1){

			this.id.setValue(param1);
		}
		
	
	  	// Get and Set for element icon
	
		public Icon getIcon() 
		{
			return _objIcon;
		}
		
		public void setIcon(Icon param1) 
		{
			_objIcon = param1;
			if (param1==null)
				return;
			param1._setParent(this);
		}
		
	  	// Get and Set for element display-name
	
	  	public String getDisplayNameText() 
	  	{
	  		return (_objDisplayName == null? null:_objDisplayName.getText());
	  	}
	  	
		public void setDisplayNameText(String name) 
		{
			// A null name drops the whole display-name child, including its id attribute, rather
			// than keeping an empty one.
			if (name==null)
			{
				_objDisplayName = null ;
				return;
			}
			// An existing child is reused, so its id survives a change of text.
			if (_objDisplayName == null)
				_objDisplayName = new DisplayName();
			_objDisplayName.setText(name);
			_objDisplayName._setParent(this);
		}
		
		public DisplayName getDisplayName() 
		{
			return _objDisplayName;
		}
		
		public void setDisplayName(DisplayName param1) 
		{
			_objDisplayName = param1;
			if (param1==null)
				return;
			param1._setParent(this);
		}
		
	  	// Get and Set for element description
	
	  	public String getDescriptionText() 
	  	{
	  		return (_objDescription == null? null:_objDescription.getText());
	  	}
	  	
		public void setDescriptionText(String name) 
		{
			// Same rule as for display-name: null removes the child, and otherwise the child is
			// created once and then reused.
			if (name==null)
			{
				_objDescription = null ;
				return;
			}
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
		
	  	// Get and Set for the module elements
	
		public Module[] getModule() 
		{
			// Returns a new array on each call. Changing that array does not change the list, but
			// the Module objects themselves are shared.
			return (Module[]) _objModule.toArray(new Module[0]);
		}
		
		public void setModule(Module[] param1) 
		{
			// Null or an empty array clears the current list in place. Any other array replaces
			// the list with a copy, so later edits to the caller's array do not reach it.
			if (param1 == null || param1.length == 0)
			{
				_objModule.clear();
				return;
			}
			_objModule = new ArrayList(Arrays.asList(param1));
			for (int i = 0; i < param1.length; i++)
			{
				// Null entries stay in the list but get no parent.
				if (param1[i] != null)
					param1[i]._setParent(this);
			}
		}
		
		public Module getModule(int index) 
		{
			return (Module) _objModule.get(index);
		}
		
		public void setModule(int index, Module param1) 
		{
			// Setting null removes the entry instead, so each later index shifts down by one. An
			// index out of range throws from ArrayList.
			if (param1 == null)
			{
				removeModule(index);
				return;
			}
			_objModule.set(index, param1);
			param1._setParent(this);
		}
		
		public int getModuleCount() 
		{
			return _objModule.size();
		}
		
		public boolean isNoModule() 
		{
			return _objModule.size() == 0;
		}
		
		public List getModuleList() 
		{
			// This view is read-only and live: later adds and removes show through it. After
			// setModule(Module[]) swaps in a new list, though, the view still shows the old one.
			return Collections.unmodifiableList(_objModule);
		}
		
		public boolean addModule(Module param1) 
		{
			// Null is refused with false rather than stored.
			if (param1 == null)
				return false;
			param1._setParent(this);
			return _objModule.add(param1);
		}
		
		public boolean addModule(Collection param1) 
		{
			if (param1 == null)
				return false;
			// Only XmlObject elements get this object as parent, but every element of the
			// collection is appended.
			for (Iterator iter = param1.iterator(); iter.hasNext();)
			{
				Object obj = iter.next();
				if (obj instanceof XmlObject)
					((XmlObject) obj)._setParent(this);
			}
			return _objModule.addAll(param1);
		}
		
		public Module removeModule(int index) 
		{
			return (Module) _objModule.remove(index);
		}
		
		public boolean removeModule(Module param1) 
		{
			// Removes the first entry equal to the argument and reports whether one was found.
			return _objModule.remove(param1);
		}
		
		public void clearModuleList() 
		{
			_objModule.clear();
		}
		
	  	// Get and Set for the security-role elements
	
		public SecurityRole[] getSecurityRole() 
		{
			return (SecurityRole[]) _objSecurityRole.toArray(new SecurityRole[0]);
		}
		
		public void setSecurityRole(SecurityRole[] param1) 
		{
			if (param1 == null || param1.length == 0)
			{
				_objSecurityRole.clear();
				return;
			}
			// Follows the same rules as setModule(Module[]): an empty array clears the list, and
			// any other array replaces it with a copy.
			_objSecurityRole = new ArrayList(Arrays.asList(param1));
			for (int i = 0; i < param1.length; i++)
			{
				if (param1[i] != null)
					param1[i]._setParent(this);
			}
		}
		
		public SecurityRole getSecurityRole(int index) 
		{
			return (SecurityRole) _objSecurityRole.get(index);
		}
		
		public void setSecurityRole(int index, SecurityRole param1) 
		{
			// Null removes the entry, which shifts every later index down by one.
			if (param1 == null)
			{
				removeSecurityRole(index);
				return;
			}
			_objSecurityRole.set(index, param1);
			param1._setParent(this);
		}
		
		public int getSecurityRoleCount() 
		{
			return _objSecurityRole.size();
		}
		
		public boolean isNoSecurityRole() 
		{
			return _objSecurityRole.size() == 0;
		}
		
		public List getSecurityRoleList() 
		{
			return Collections.unmodifiableList(_objSecurityRole);
		}
		
		public boolean addSecurityRole(SecurityRole param1) 
		{
			if (param1 == null)
				return false;
			param1._setParent(this);
			return _objSecurityRole.add(param1);
		}
		
		public boolean addSecurityRole(Collection param1) 
		{
			if (param1 == null)
				return false;
			for (Iterator iter = param1.iterator(); iter.hasNext();)
			{
				Object obj = iter.next();
				if (obj instanceof XmlObject)
					((XmlObject) obj)._setParent(this);
			}
			return _objSecurityRole.addAll(param1);
		}
		
		public SecurityRole removeSecurityRole(int index) 
		{
			return (SecurityRole) _objSecurityRole.remove(index);
		}
		
		public boolean removeSecurityRole(SecurityRole param1) 
		{
			return _objSecurityRole.remove(param1);
		}
		
		public void clearSecurityRoleList() 
		{
			_objSecurityRole.clear();
		}
	
	// Reading and writing the whole document.
	
		/**
		 * Both DTD identifiers start empty; the DOCTYPE is written only when they are set.
		 */
		protected String publicId = "";
		protected String systemId = "";
		/**
		 * Passed to XmlUtil.writeDocument by the OutputStream and Writer overloads that take no
		 * Outputter or encoding.
		 */
		protected Outputter _outputter = null;
		
		public String getPublicId()
		{
			return publicId;
		}
		
		public void setPublicId(String param1)
		{
			publicId = param1;
		}
		
		public String getSystemId()
		{
			return systemId;
		}
		
		public void setSystemId(String param1)
		{
			systemId = param1;
		}
		
		public void marshal(OutputStream out) throws IOException 
		{
			// Builds the Element tree with marshal() first, then writes it together with the
			// current DTD identifiers.
			XmlUtil.writeDocument(out, marshal(), getPublicId(), getSystemId(), _outputter);
		}
		
		public void marshal(OutputStream out, String encoding) throws IOException 
		{
			// A new Outputter is built from the encoding on each call, and _outputter is left
			// unchanged.
			XmlUtil.writeDocument(out, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
		}
		
		public void marshal(OutputStream out, Outputter output) throws IOException 
		{
			XmlUtil.writeDocument(out, marshal(), getPublicId(), getSystemId(), output);
		}
		
		public void marshal(Writer writer) throws IOException 
		{
			XmlUtil.writeDocument(writer, marshal(), getPublicId(), getSystemId(), _outputter);
		}
		
		/**
		 * Parses with the given resolver and handlers; a document that does not parse gives null.
		 */
		public static Application unmarshal(InputStream in, String base, boolean locateErrors,
				EntityResolver er, DTDHandler dtdh, ErrorHandler eh) 
		{
			return unmarshal(XmlUtil.getDocRootElement(in, base, locateErrors, er, dtdh, eh));
		}
		
		public static Application unmarshal(InputStream in) 
		{
			// Parses with XmlUtil's defaults and passes the root element to unmarshal(Element).
			return unmarshal(XmlUtil.getDocRootElement(in));
		}
		
		public static Application unmarshal(Reader in, String base, boolean locateErrors,
				EntityResolver er, DTDHandler dtdh, ErrorHandler eh) 
		{
			return unmarshal(XmlUtil.getDocRootElement(in, base, locateErrors, er, dtdh, eh));
		}
		
		public static Application unmarshal(Reader in) 
		{
			return unmarshal(XmlUtil.getDocRootElement(in));
		}
	
	
			
	// Marshal method for this Element.
	
		public Element marshal() 
		{
			// Children are written in a fixed order: icon, display-name, description, modules,
			// then security roles, whatever order they were read in. Each child's own comment list
			// is added just ahead of it, so comments keep their place. For example, a document
			// read with description before display-name is written back with display-name first.
			Element ele = new Element(get_TagName());
			// Attributes
			ele.addAttribute(this.id.marshal());
	
	 		if (_objIcon != null)
	  		{
	  			// Add the comment list
	  			ele.addComment(_objIcon._marshalCommentList());	  			
	  			ele.addContent(_objIcon.marshal());
	  		}
	 		if (_objDisplayName != null)
	  		{
	  			// Add the comment list
	  			ele.addComment(_objDisplayName._marshalCommentList());	  			
	  			ele.addContent(_objDisplayName.marshal());
	  		}
	 		if (_objDescription != null)
	  		{
	  			// Add the comment list
	  			ele.addComment(_objDescription._marshalCommentList());	  			
	  			ele.addContent(_objDescription.marshal());
	  		}
	 		for (Iterator iter = _objModule.iterator(); iter.hasNext();)
	  		{
	  			Module obModule = (Module) iter.next();
	  			// Null entries left by setModule(Module[]) or addModule(Collection) are skipped
	  			// rather than written.
	  			if (obModule == null)
	  				continue;
	  			// Add the comment list
	  			ele.addComment(obModule._marshalCommentList());	  			
	  			ele.addContent(obModule.marshal());
	  		}
	 		for (Iterator iter = _objSecurityRole.iterator(); iter.hasNext();)
	  		{
	  			SecurityRole obSecurityRole = (SecurityRole) iter.next();
	  			if (obSecurityRole == null)
	  				continue;
	  			// Add the comment list
	  			ele.addComment(obSecurityRole._marshalCommentList());	  			
	  			ele.addContent(obSecurityRole.marshal());
	  		}
		// Now marshal any comments which may be after all children of the object.
			// add comments.
			ele.addComment(this._marshalBottomCommentList());
			
			return ele;
		}
		
	// Unmarshal method of this Element.
		public static Application unmarshal(Element ele) 
		{
			Application application = null; 
			
			// A null element gives null, and any other element yields a new Application.
			if (ele == null) return null;
				application = new Application();
				
			if (application != null)
			{	
				// Attributes
			  	application.id.setValue(ele.getAttribute("id"));
			}
			
		ArrayList commentList = null;

		// Comments are buffered until the next element and then attached to the child built from
		// that element. For example, <!--a--><!--b--><module/> gives the new Module the list [a,
		// b]. The buffer is cleared after every element, matched or not, so comments ahead of an
		// unrecognized tag are dropped. Child objects that are neither comments nor elements are
		// ignored.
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
			  			// Tags are compared exactly with String.equals. A repeated icon,
			  			// display-name or description replaces the earlier one, while each module
			  			// and security-role is appended in document order.
			  			if (tagName.equals(Icon._tagName))
			  			{
			  				Icon obIcon = Icon.unmarshal(childEle);
			  				application.setIcon(obIcon);
			  				obIcon._unmarshalCommentList(commentList);
			  			}
			  			if (tagName.equals(DisplayName._tagName))
			  			{
			  				DisplayName obDisplayName = DisplayName.unmarshal(childEle);
			  				application.setDisplayName(obDisplayName);
			  				obDisplayName._unmarshalCommentList(commentList);
			  			}
			  			if (tagName.equals(Description._tagName))
			  			{
			  				Description obDescription = Description.unmarshal(childEle);
			  				application.setDescription(obDescription);
			  				obDescription._unmarshalCommentList(commentList);
			  			}
			  			if (tagName.equals(Module._tagName))
			  			{
			  				Module obModule = Module.unmarshal(childEle);
			  				application.addModule(obModule);
			  				obModule._unmarshalCommentList(commentList);
			  			}
			  			if (tagName.equals(SecurityRole._tagName))
			  			{
			  				SecurityRole obSecurityRole = SecurityRole.unmarshal(childEle);
			  				application.addSecurityRole(obSecurityRole);
			  				obSecurityRole._unmarshalCommentList(commentList);
			  			}
			  			
			  			// After an element reset the list.
		  				commentList = null;
					}
				}
			}

			// add comments which occur at the end of the object.
			if(application != null)
			{
				// Comments after the last element, or every comment in a root with no child
				// elements, become this object's bottom comments.
				application._unmarshalBottomCommentList(commentList);
			}	
			return application;
	
		}	
	
	// Validation method for classes.
	
	  	public ErrorList validate(boolean err1) 
	  	{
	       ErrorList errList = new ErrorList();
			
	// When err1 is true, each check returns as soon as the list is non-empty. When it is false,
	// every check runs and the errors are gathered together.
	if (_objIcon != null){
			ErrorList subList = _objIcon.validate(err1);
			errList.add(subList);
			// return on the first error detected.
					if (err1 && errList.size() > 0)
						return errList;
		}
	if (_objDisplayName != null){
			ErrorList subList = _objDisplayName.validate(err1);
			errList.add(subList);
			// return on the first error detected.
					if (err1 && errList.size() > 0)
						return errList;
		}
	else
	{
		// A missing display-name is itself an error, recorded as an ElementError that names the
		// DisplayName class. That class is looked up once and cached in displayNameClass.
		errList.add( new ElementError(this, (displayNameClass == null ? 
				(displayNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.DisplayName")) : displayNameClass)));
	}

		if (err1 && errList.size() > 0)
			return errList;
	// Description is optional, so only a description that is present is checked.
	if (_objDescription != null){
			ErrorList subList = _objDescription.validate(err1);
			errList.add(subList);
			// return on the first error detected.
					if (err1 && errList.size() > 0)
						return errList;
		}
	// An empty module list is an error. Its early return comes from the check after the loop,
	// because looping over an empty list adds nothing.
	if (_objModule.size() == 0)
	{
		errList.add( new ElementError(this, (moduleClass == null ? 
				(moduleClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Module")) : moduleClass)));
	}
	for (Iterator iter = _objModule.iterator(); iter.hasNext();)
		{
			Module obModule = (Module) iter.next();
			if (obModule == null)
				continue;
			ErrorList subList = obModule.validate(err1);
			errList.add(subList);
			// return on the first error detected.
					if (err1 && errList.size() > 0)
						return errList;
		}
		if (err1 && errList.size() > 0)
			return errList;
	// Security roles are optional, so an empty list adds no error.
	for (Iterator iter = _objSecurityRole.iterator(); iter.hasNext();)
		{
			SecurityRole obSecurityRole = (SecurityRole) iter.next();
			if (obSecurityRole == null)
				continue;
			ErrorList subList = obSecurityRole.validate(err1);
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
	  		// The two lists go in as single entries, not flattened, and they are the live internal
	  		// lists. For example, an icon and three modules give a result of size two: the icon
	  		// and the module list.
	  		List k = new ArrayList();
	  		
	  		if (_objIcon != null)
	  			k.add( _objIcon );	  		

	  		if (_objDisplayName != null)
	  			k.add( _objDisplayName );	  		

	  		if (_objDescription != null)
	  			k.add( _objDescription );	  		

	  		if (_objModule.size() > 0)
	  			k.add( _objModule );	  		

	  		if (_objSecurityRole.size() > 0)
	  			k.add( _objSecurityRole );	  		
	  		return k;
	  	}
		
		public String get_TagName()
		{
			return _tagName;
		}
	
		/**
		 * Both start null, are filled by validate the first time each error is needed, and are
		 * reused after that.
		 */
		static Class displayNameClass;
		static Class moduleClass;
			
		/**
		 * Turns the checked ClassNotFoundException into an unchecked error, so validate needs no
		 * throws clause.
		 */
		static Class classForName(String className) 
		{
			try {
				// A missing class becomes a NoClassDefFoundError that carries the original
				// message.
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
	}
