/*
 * Holds an env-entry element as an id attribute and four child objects: description,
 * env-entry-name, env-entry-type and env-entry-value. It moves the entry between these objects and
 * the toolkit's element tree. Text setters and object setters both attach the child to this entry
 * as its parent. marshal writes the children in that fixed order with their comments in front;
 * unmarshal reads them in document order and gives each element the comments seen just before it;
 * and validate requires only the name and the type.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2.std;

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
 * An env-entry: the name, type and value of an environment entry.
 */
public class EnvEntry extends XmlObject {
	public static String _tagName = "env-entry";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	/**
	 * A null child field means the element is absent. marshal and _getChildren skip it, and
	 * validate reports it only for the name and the type.
	 */
	protected Description _objDescription;
	protected EnvEntryName _objEnvEntryName;
	protected EnvEntryType _objEnvEntryType;
	protected EnvEntryValue _objEnvEntryValue;


	public EnvEntry () {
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
	 * A null text drops the description child. Otherwise the existing child keeps its id attribute
	 * and only its text changes; a new Description is created only when none exists. The parent is
	 * set again each time.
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
	 * Accepts null to clear the child, and the parent link is set only on a real object.
	 */
	public void setDescription(Description _objDescription) {
		this._objDescription = _objDescription;
		if(_objDescription == null) {
			return;
		}
		_objDescription._setParent(this);
	}

	public String getEnvEntryNameText () {
		return(_objEnvEntryName == null) ? null : _objEnvEntryName.getText();
	}

	public void setEnvEntryNameText (String text) {
		if(text == null) {
			_objEnvEntryName = null;
			return;
		}
		if(_objEnvEntryName == null) {
			_objEnvEntryName = new EnvEntryName();
		}
		_objEnvEntryName.setText(text);
		_objEnvEntryName._setParent(this);
	}

	public EnvEntryName getEnvEntryName() {
		return _objEnvEntryName;
	}
	public void setEnvEntryName(EnvEntryName _objEnvEntryName) {
		this._objEnvEntryName = _objEnvEntryName;
		if(_objEnvEntryName == null) {
			return;
		}
		_objEnvEntryName._setParent(this);
	}

	public String getEnvEntryTypeText () {
		return(_objEnvEntryType == null) ? null : _objEnvEntryType.getText();
	}

	public void setEnvEntryTypeText (String text) {
		if(text == null) {
			_objEnvEntryType = null;
			return;
		}
		if(_objEnvEntryType == null) {
			_objEnvEntryType = new EnvEntryType();
		}
		_objEnvEntryType.setText(text);
		_objEnvEntryType._setParent(this);
	}

	public EnvEntryType getEnvEntryType() {
		return _objEnvEntryType;
	}
	public void setEnvEntryType(EnvEntryType _objEnvEntryType) {
		this._objEnvEntryType = _objEnvEntryType;
		if(_objEnvEntryType == null) {
			return;
		}
		_objEnvEntryType._setParent(this);
	}

	public String getEnvEntryValueText () {
		return(_objEnvEntryValue == null) ? null : _objEnvEntryValue.getText();
	}

	/**
	 * For example, setEnvEntryValueText("42") on an entry with no value creates an EnvEntryValue
	 * holding "42", and passing null afterwards removes it.
	 */
	public void setEnvEntryValueText (String text) {
		if(text == null) {
			_objEnvEntryValue = null;
			return;
		}
		if(_objEnvEntryValue == null) {
			_objEnvEntryValue = new EnvEntryValue();
		}
		_objEnvEntryValue.setText(text);
		_objEnvEntryValue._setParent(this);
	}

	public EnvEntryValue getEnvEntryValue() {
		return _objEnvEntryValue;
	}
	public void setEnvEntryValue(EnvEntryValue _objEnvEntryValue) {
		this._objEnvEntryValue = _objEnvEntryValue;
		if(_objEnvEntryValue == null) {
			return;
		}
		_objEnvEntryValue._setParent(this);
	}

	/**
	 * Output order is fixed as description, name, type, value, no matter how the children were
	 * read. Each child is preceded by its own comments, and the entry's trailing comments close
	 * the element.
	 */
	public Element marshal () {
		Element element = new Element(get_TagName());
		element.addAttribute(this.id.marshal());

		if(_objDescription != null) {
			element.addComment(_objDescription._marshalCommentList());
			element.addContent(_objDescription.marshal());
		}
		if(_objEnvEntryName != null) {
			element.addComment(_objEnvEntryName._marshalCommentList());
			element.addContent(_objEnvEntryName.marshal());
		}
		if(_objEnvEntryType != null) {
			element.addComment(_objEnvEntryType._marshalCommentList());
			element.addContent(_objEnvEntryType.marshal());
		}
		if(_objEnvEntryValue != null) {
			element.addComment(_objEnvEntryValue._marshalCommentList());
			element.addContent(_objEnvEntryValue.marshal());
		}
		element.addComment(_marshalBottomCommentList());
		return element;
	}

	public static EnvEntry unmarshal (Element element) {
		// A null element gives null.
		if(element == null) {
			return null;
		}
		EnvEntry _objEnvEntry = new EnvEntry();
		List children;
		String id = null;
		_objEnvEntry.id.setValue(element.getAttribute("id"));
		children = element.getChildObjects();
		List commentList = null;
		Object o;
		// Comments are collected until an element arrives, and that element then takes them over.
		// For children [comment A, env-entry-name, env-entry-value, comment B], A is attached to
		// the name, the value gets none, and B becomes the entry's bottom comments.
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
				// The parameter is reused for the current child, because the outer element is not
				// read again after the loop begins.
				element = (Element) o;
				id = element.getName();

				// An exact tag match selects the child type. A repeated element overwrites the
				// earlier one through its setter, and an unknown tag matches nothing.
				if(id.equals(Description._tagName)) {
					Description x = Description.unmarshal(element);
					_objEnvEntry.setDescription(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(EnvEntryName._tagName)) {
					EnvEntryName x = EnvEntryName.unmarshal(element);
					_objEnvEntry.setEnvEntryName(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(EnvEntryType._tagName)) {
					EnvEntryType x = EnvEntryType.unmarshal(element);
					_objEnvEntry.setEnvEntryType(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(EnvEntryValue._tagName)) {
					EnvEntryValue x = EnvEntryValue.unmarshal(element);
					_objEnvEntry.setEnvEntryValue(x);
					x._unmarshalCommentList(commentList);
				}

				// Cleared after every element, so comments that precede an unknown element are
				// discarded.
				commentList = null;
				continue;
			}
		}
		// Gets null when no comment follows the last element.
		_objEnvEntry._unmarshalBottomCommentList(commentList);
		return _objEnvEntry;
	}

	/**
	 * Description and value are optional; name and type are required, and each missing one
	 * produces an ElementError. With failImmediately true, an entry with no name and no type
	 * returns one error; with false it returns two. An empty list becomes null.
	 */
	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();

		if(_objDescription != null) {
			el.add(_objDescription.validate(failImmediately));
			if(failImmediately && el.size() > 0) {
				return el;
			}
		}

		if(_objEnvEntryName != null) {
			el.add(_objEnvEntryName.validate(failImmediately));
		} else {
			el.add(new ElementError(this, EnvEntryName.class));
		}
		// Reached whether the name was validated or found missing, so either kind of error ends
		// validation early.
		if(failImmediately && el.size() > 0) {
			return el;
		}

		if(_objEnvEntryType != null) {
			el.add(_objEnvEntryType.validate(failImmediately));
		} else {
			el.add(new ElementError(this, EnvEntryType.class));
		}
		if(failImmediately && el.size() > 0) {
			return el;
		}

		if(_objEnvEntryValue != null) {
			el.add(_objEnvEntryValue.validate(failImmediately));
			if(failImmediately && el.size() > 0) {
				return el;
			}
		}

		return el.size() == 0 ? null : el;
	}

	/**
	 * Returns the present children in marshal order inside a new list, so edits to that list do
	 * not affect this entry.
	 */
	public List _getChildren () {
		List children = new ArrayList();

		if(_objDescription != null) {
			children.add(_objDescription);
		}
		if(_objEnvEntryName != null) {
			children.add(_objEnvEntryName);
		}
		if(_objEnvEntryType != null) {
			children.add(_objEnvEntryType);
		}
		if(_objEnvEntryValue != null) {
			children.add(_objEnvEntryValue);
		}
		return children;
	}

	public String get_TagName() {
		return _tagName;
	}


}
