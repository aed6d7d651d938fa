/*
 * Holds a resource-ref element: an optional description, plus res-ref-name, res-type and res-auth
 * children that validate treats as required. Text setters create, update or drop each child, and
 * object setters store the given child and make this object its parent. marshal writes the
 * children in a fixed order with their leading comments, and unmarshal fills a new object from
 * child elements in any order. Through IXMLKeySource, getXMLKey exposes the res-ref-name text as
 * the key, and setXMLKey writes it back.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2.std;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A resource-ref: the name, type and sign-on of a resource factory, keyed by its
 * res-ref-name.
 */
public class ResourceRef extends XmlObject implements IXMLKeySource {
	public static String _tagName = "resource-ref";
	/**
	 * Read from the element's id attribute on unmarshal, and added to the element on marshal.
	 */
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	protected Description _objDescription;
	protected ResRefName _objResRefName;
	protected ResType _objResType;
	protected ResAuth _objResAuth;


	public ResourceRef () {
		super();
	}

	public String getId() {
		return this.id.getValue();
	}
	public void setId(String value) {
		this.id.setValue(value);
	}

	public String getDescriptionText () {
		return(_objDescription == null) ? null : _objDescription.getText();
	}

	/**
	 * A null text removes the description. Otherwise the existing child keeps its identity and
	 * only its text changes.
	 */
	public void setDescriptionText (String text) {
		if(text == null) {
			_objDescription = null;
			return;
		}
		if(_objDescription == null) {
			_objDescription = new Description();
		}
		_objDescription.setText(text);
		_objDescription._setParent(this);
	}

	public Description getDescription() {
		return _objDescription;
	}
	public void setDescription(Description _objDescription) {
		this._objDescription = _objDescription;
		if(_objDescription == null) {
			return;
		}
		_objDescription._setParent(this);
	}

	public String getResRefNameText () {
		return(_objResRefName == null) ? null : _objResRefName.getText();
	}

	/**
	 * Setting null also clears the key that getXMLKey reports, and validate then reports the name
	 * as missing.
	 */
	public void setResRefNameText (String text) {
		if(text == null) {
			_objResRefName = null;
			return;
		}
		if(_objResRefName == null) {
			_objResRefName = new ResRefName();
		}
		_objResRefName.setText(text);
		_objResRefName._setParent(this);
	}

	public ResRefName getResRefName() {
		return _objResRefName;
	}
	public void setResRefName(ResRefName _objResRefName) {
		this._objResRefName = _objResRefName;
		if(_objResRefName == null) {
			return;
		}
		_objResRefName._setParent(this);
	}

	public String getResTypeText () {
		return(_objResType == null) ? null : _objResType.getText();
	}

	public void setResTypeText (String text) {
		if(text == null) {
			_objResType = null;
			return;
		}
		if(_objResType == null) {
			_objResType = new ResType();
		}
		_objResType.setText(text);
		_objResType._setParent(this);
	}

	public ResType getResType() {
		return _objResType;
	}
	public void setResType(ResType _objResType) {
		this._objResType = _objResType;
		if(_objResType == null) {
			return;
		}
		_objResType._setParent(this);
	}

	public String getResAuthText () {
		return(_objResAuth == null) ? null : _objResAuth.getText();
	}

	public void setResAuthText (String text) {
		if(text == null) {
			_objResAuth = null;
			return;
		}
		if(_objResAuth == null) {
			_objResAuth = new ResAuth();
		}
		_objResAuth.setText(text);
		_objResAuth._setParent(this);
	}

	public ResAuth getResAuth() {
		return _objResAuth;
	}
	public void setResAuth(ResAuth _objResAuth) {
		this._objResAuth = _objResAuth;
		if(_objResAuth == null) {
			return;
		}
		_objResAuth._setParent(this);
	}

	/**
	 * The key that pairs this element with its vendor partner: its res-ref-name.
	 */
	public Object getXMLKey() {
		// Null when no res-ref-name child is set, as on a newly constructed object.
		return getResRefNameText();
	}
	public void setXMLKey(Object key) {
		// The key must be a String or null; any other type throws ClassCastException. Null removes
		// the res-ref-name child.
		setResRefNameText((String) key);
	}

	public Element marshal () {
		Element element = new Element(get_TagName());
		element.addAttribute(this.id.marshal());

		// Children are written in description, name, type, auth order, whatever order they were
		// set or read in.
		if(_objDescription != null) {
			element.addComment(_objDescription._marshalCommentList());
			element.addContent(_objDescription.marshal());
		}
		if(_objResRefName != null) {
			element.addComment(_objResRefName._marshalCommentList());
			element.addContent(_objResRefName.marshal());
		}
		if(_objResType != null) {
			element.addComment(_objResType._marshalCommentList());
			element.addContent(_objResType.marshal());
		}
		if(_objResAuth != null) {
			element.addComment(_objResAuth._marshalCommentList());
			element.addContent(_objResAuth.marshal());
		}
		// Comments that trailed the last child on input are written last.
		element.addComment(_marshalBottomCommentList());
		return element;
	}

	public static ResourceRef unmarshal (Element element) {
		if(element == null) {
			return null;
		}
		ResourceRef _objResourceRef = new ResourceRef();
		List children;
		String id = null;
		_objResourceRef.id.setValue(element.getAttribute("id"));
		children = element.getChildObjects();
		List commentList = null;
		Object o;
		// Each comment run is attached to the element that follows it. The run is reset after
		// every element, matched or not.
		for(Iterator iter = children.iterator(); iter.hasNext();) {
			o = iter.next();
			if(o instanceof Comment) {
				if(commentList == null) {
					commentList = new ArrayList(2);
				}
				commentList.add(o);
				continue;
			}
			if(o instanceof Element) {
				element = (Element) o;
				id = element.getName();

				// Names are matched independently, so a repeated child replaces the earlier one
				// and the last occurrence is kept.
				if(id.equals(Description._tagName)) {
					Description x = Description.unmarshal(element);
					_objResourceRef.setDescription(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(ResRefName._tagName)) {
					ResRefName x = ResRefName.unmarshal(element);
					_objResourceRef.setResRefName(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(ResType._tagName)) {
					ResType x = ResType.unmarshal(element);
					_objResourceRef.setResType(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(ResAuth._tagName)) {
					ResAuth x = ResAuth.unmarshal(element);
					_objResourceRef.setResAuth(x);
					x._unmarshalCommentList(commentList);
				}

				commentList = null;
				continue;
			}
		}
		// A comment run with no element after it is kept as the bottom comments.
		_objResourceRef._unmarshalBottomCommentList(commentList);
		return _objResourceRef;
	}

	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();

		// The description is optional and is checked only when present.
		if(_objDescription != null) {
			el.add(_objDescription.validate(failImmediately));
			if(failImmediately && el.size() > 0) {
				return el;
			}
		}

		// A missing res-ref-name adds an ElementError naming the ResRefName class, and type and
		// auth below follow the same rule. Example: with only a name set, the result holds two
		// errors, for ResType and ResAuth. With failImmediately it stops after the ResType error.
		if(_objResRefName != null) {
			el.add(_objResRefName.validate(failImmediately));
		} else {
			el.add(new ElementError(this, ResRefName.class));
		}
		if(failImmediately && el.size() > 0) {
			return el;
		}

		if(_objResType != null) {
			el.add(_objResType.validate(failImmediately));
		} else {
			el.add(new ElementError(this, ResType.class));
		}
		if(failImmediately && el.size() > 0) {
			return el;
		}

		if(_objResAuth != null) {
			el.add(_objResAuth.validate(failImmediately));
		} else {
			el.add(new ElementError(this, ResAuth.class));
		}
		if(failImmediately && el.size() > 0) {
			return el;
		}

		// Null means no errors were found.
		return el.size() == 0 ? null : el;
	}

	/**
	 * The children that are present, in marshal order.
	 */
	public List _getChildren () {
		List children = new ArrayList();

		if(_objDescription != null) {
			children.add(_objDescription);
		}
		if(_objResRefName != null) {
			children.add(_objResRefName);
		}
		if(_objResType != null) {
			children.add(_objResType);
		}
		if(_objResAuth != null) {
			children.add(_objResAuth);
		}
		return children;
	}

	public String get_TagName() {
		return _tagName;
	}


}
