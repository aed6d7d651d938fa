/*
 * Models a resource-env-ref element with an optional description and required
 * resource-env-ref-name and resource-env-ref-type children, each a text object whose parent is set
 * to this one. unmarshal reads the id attribute, then walks the parsed children, sending each
 * known tag to its setter and handing it the comments gathered since the previous element. marshal
 * writes the children back in description, name, type order, each after its comments, ending with
 * the trailing comments. validate checks the same children in that order and reports any missing
 * required one; _getChildren lists those present.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.std;

import com.borland.enterprise.xml.toolkit.keys.ResourceEnvRefKey;
import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A resource-env-ref: the name and type of an administered object, keyed by its
 * resource-env-ref-name.
 */
public class ResourceEnvRef extends ResourceEnvRefKey {
	public static String _tagName = "resource-env-ref";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	protected Description _objDescription;
	protected ResourceEnvRefName _objResourceEnvRefName;
	protected ResourceEnvRefType _objResourceEnvRefType;


	public ResourceEnvRef () {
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
	 * Null removes the description; otherwise an existing Description is reused and only its text
	 * changes, so references obtained from getDescription stay in use and see the new text.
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
	/**
	 * The given object replaces any current one; null clears it and no parent link is set.
	 */
	public void setDescription(Description _objDescription) {
		this._objDescription = _objDescription;
		if(_objDescription == null) {
			return;
		}
		_objDescription._setParent(this);
	}

	public String getResourceEnvRefNameText () {
		return(_objResourceEnvRefName == null) ? null : _objResourceEnvRefName.getText();
	}

	public void setResourceEnvRefNameText (String text) {
		if(text == null) {
			_objResourceEnvRefName = null;
			return;
		}
		// Creates the name child on first use so that later calls only change its text.
		if(_objResourceEnvRefName == null) {
			_objResourceEnvRefName = new ResourceEnvRefName();
		}
		_objResourceEnvRefName.setText(text);
		_objResourceEnvRefName._setParent(this);
	}

	public ResourceEnvRefName getResourceEnvRefName() {
		return _objResourceEnvRefName;
	}
	public void setResourceEnvRefName(ResourceEnvRefName _objResourceEnvRefName) {
		this._objResourceEnvRefName = _objResourceEnvRefName;
		if(_objResourceEnvRefName == null) {
			return;
		}
		_objResourceEnvRefName._setParent(this);
	}

	public String getResourceEnvRefTypeText () {
		return(_objResourceEnvRefType == null) ? null : _objResourceEnvRefType.getText();
	}

	public void setResourceEnvRefTypeText (String text) {
		if(text == null) {
			_objResourceEnvRefType = null;
			return;
		}
		if(_objResourceEnvRefType == null) {
			_objResourceEnvRefType = new ResourceEnvRefType();
		}
		_objResourceEnvRefType.setText(text);
		_objResourceEnvRefType._setParent(this);
	}

	public ResourceEnvRefType getResourceEnvRefType() {
		return _objResourceEnvRefType;
	}
	public void setResourceEnvRefType(ResourceEnvRefType _objResourceEnvRefType) {
		this._objResourceEnvRefType = _objResourceEnvRefType;
		if(_objResourceEnvRefType == null) {
			return;
		}
		_objResourceEnvRefType._setParent(this);
	}

	public Element marshal () {
		Element element = new Element(get_TagName());
		element.addAttribute(this.id.marshal());

		// A child's comments come out just before it, so a comment read ahead of the name in
		// unmarshal is written ahead of it here.
		if(_objDescription != null) {
			element.addComment(_objDescription._marshalCommentList());
			element.addContent(_objDescription.marshal());
		}
		if(_objResourceEnvRefName != null) {
			element.addComment(_objResourceEnvRefName._marshalCommentList());
			element.addContent(_objResourceEnvRefName.marshal());
		}
		if(_objResourceEnvRefType != null) {
			element.addComment(_objResourceEnvRefType._marshalCommentList());
			element.addContent(_objResourceEnvRefType.marshal());
		}
		// Bottom comments are those read after the last child element.
		element.addComment(_marshalBottomCommentList());
		return element;
	}

	public static ResourceEnvRef unmarshal (Element element) {
		if(element == null) {
			return null;
		}
		ResourceEnvRef _objResourceEnvRef = new ResourceEnvRef();
		List children;
		String id = null;
		// Read before the loop, because the loop reassigns the element variable to each child.
		_objResourceEnvRef.id.setValue(element.getAttribute("id"));
		children = element.getChildObjects();
		List commentList = null;
		Object o;
		for(Iterator iter = children.iterator(); iter.hasNext();) {
			o = iter.next();
			if(o instanceof Comment) {
				if(commentList == null) {
					commentList = new ArrayList(2);
				}
				// Comments are held until the next element: for a comment, name, comment, type
				// sequence, each comment goes to the element that follows it.
				commentList.add(o);
				continue;
			}
			if(o instanceof Element) {
				element = (Element) o;
				id = element.getName();

				if(id.equals(Description._tagName)) {
					Description x = Description.unmarshal(element);
					_objResourceEnvRef.setDescription(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(ResourceEnvRefName._tagName)) {
					ResourceEnvRefName x = ResourceEnvRefName.unmarshal(element);
					_objResourceEnvRef.setResourceEnvRefName(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(ResourceEnvRefType._tagName)) {
					ResourceEnvRefType x = ResourceEnvRefType.unmarshal(element);
					_objResourceEnvRef.setResourceEnvRefType(x);
					x._unmarshalCommentList(commentList);
				}

				// The pending comments are cleared after any element, known or not, so comments
				// ahead of an unrecognized tag are dropped; a tag seen twice leaves the later
				// object in place.
				commentList = null;
				continue;
			}
		}
		_objResourceEnvRef._unmarshalBottomCommentList(commentList);
		return _objResourceEnvRef;
	}

	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();

		if(_objDescription != null) {
			el.add(_objDescription.validate(failImmediately));
			if(failImmediately && el.size() > 0) {
				return el;
			}
		}

		// Name and type are required: a missing one adds an ElementError naming its class, and the
		// fail-fast check runs after either branch.
		if(_objResourceEnvRefName != null) {
			el.add(_objResourceEnvRefName.validate(failImmediately));
		} else {
			el.add(new ElementError(this, ResourceEnvRefName.class));
		}
		// Example: with only a description set, failImmediately false gives two errors, one for
		// name and one for type; failImmediately true returns after the name error.
		if(failImmediately && el.size() > 0) {
			return el;
		}

		if(_objResourceEnvRefType != null) {
			el.add(_objResourceEnvRefType.validate(failImmediately));
		} else {
			el.add(new ElementError(this, ResourceEnvRefType.class));
		}
		if(failImmediately && el.size() > 0) {
			return el;
		}

		// An empty list becomes null, so callers get null when every check passed.
		return el.size() == 0 ? null : el;
	}

	public List _getChildren () {
		List children = new ArrayList();

		// Builds a new list on each call, in the same order marshal uses, leaving out absent
		// children.
		if(_objDescription != null) {
			children.add(_objDescription);
		}
		if(_objResourceEnvRefName != null) {
			children.add(_objResourceEnvRefName);
		}
		if(_objResourceEnvRefType != null) {
			children.add(_objResourceEnvRefType);
		}
		return children;
	}

	public String get_TagName() {
		return _tagName;
	}


}
